/*
 * A fragment that inflates QjFragmentVoiceBinding as its view. Once the view exists, it gets a
 * QjVoiceModel scoped to itself and asks it for the words. getInstance puts a latitude value and a
 * location type into the arguments bundle under private keys.
 */
package com.module.voicenew.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.module.voicenew.databinding.QjFragmentVoiceBinding;
import com.module.voicenew.mvvm.QjVoiceModel;

/** Content of the new voice page (QjVoiceActivity): it asks the server for the voice words (QjVoiceModel.requestWord). */
public class QjVoiceFragment extends Fragment {
    private static final String KEY_LAT_FOR_LOCATION = "lat_for_location";
    private static final String KEY_LOC_TYPE = "loc_type";

    public QjFragmentVoiceBinding binding;
    public QjVoiceModel voiceModel;

    /**
     * Use this factory instead of the constructor so that the values travel in the arguments
     * bundle, which the framework keeps when it recreates the fragment.
     */
    public static QjVoiceFragment getInstance(int latForLocation, String locType) {
        QjVoiceFragment fragment = new QjVoiceFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_LAT_FOR_LOCATION, latForLocation);
        args.putString(KEY_LOC_TYPE, locType);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = QjFragmentVoiceBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the same model instance survives configuration changes.
        voiceModel = new ViewModelProvider(this).get(QjVoiceModel.class);
        // Runs on every view creation, so a fragment whose view is rebuilt, as when it returns
        // from the back stack, requests the words again.
        voiceModel.requestWord();
    }
}
