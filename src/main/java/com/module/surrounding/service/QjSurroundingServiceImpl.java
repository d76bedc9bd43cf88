/*
 * Routed service that hands out surrounding-area views per city code and reads a stored list of
 * surrounding cities. createSurroundingView keeps one QjSurroundingView per city code in
 * viewCache. It builds the view on the first request and only refreshes its data on later ones, so
 * repeat calls for a code return the same view. Listener registration is passed to
 * SurroundingListenerRegistry, keyed by city code.
 */
package com.module.surrounding.service;

import android.content.Context;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.module.surrounding.widget.QjSurroundingView;
import com.service.surrounding.QjSurroundingService;
import com.service.surrounding.bean.QjSurroundingEntity;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import unnamed.JsonParser2;
import unnamed.MmkvStore2;
import unnamed.SurroundingListener;
import unnamed.SurroundingListenerRegistry;

/**
 * Registers this implementation under the route path, so ARouter can find it by that path.
 */
@Route(path = "/surrounding/server")
public class QjSurroundingServiceImpl implements QjSurroundingService {

    /**
     * Empty body; no setup is needed before the other methods are called.
     */
    @Override
    public void init(Context context) {

    }


    /**
     * Keyed by city code. This class only adds entries and never removes them.
     */
    public HashMap<String, QjSurroundingView> viewCache = new HashMap<>();

    @Override
    public ViewGroup createSurroundingView(Context context, String cityCode,List<QjSurroundingEntity> data) {
        // A cached view is reused even when a different context is passed; only its data is
        // replaced.
        QjSurroundingView qjSurroundingView = viewCache.get(cityCode);
        if (qjSurroundingView == null) {
            qjSurroundingView = new QjSurroundingView(context,data);
            viewCache.put(cityCode, qjSurroundingView);
        } else {
            qjSurroundingView.refreshData(data);
        }
        return qjSurroundingView;
    }


    @Override
    public void setSurroundingListener(String cityCode, SurroundingListener listener) {
        SurroundingListenerRegistry.register(cityCode,listener);
    }


    @Override
    public List<QjSurroundingEntity> getSurroundingCities(String cityCode){
        String data = MmkvStore2.getString3(cityCode);
        // The anonymous TypeToken subclass keeps the generic element type of the List, which a
        // plain class literal would lose.
        Type listType = new TypeToken<List<QjSurroundingEntity>>() {
        }.getType();
        return JsonParser2.fromJson(data, listType);
    }



}
