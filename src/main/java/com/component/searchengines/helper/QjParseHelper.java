/*
 * Parses area-code JSON text into an AreaCodeResponse using the Gson instance from the app
 * component. It logs the raw data first. It returns null for a null context, empty data or input
 * that fails to parse.
 */
package com.component.searchengines.helper;

import android.content.Context;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.AreaCodeResponse;

import unnamed.Logger3;
import unnamed.StringDecoder;
import unnamed.ToastUtils2;

/**
 * <p>描述：解析Helper类</p>
 */
public class QjParseHelper {

    /** 解析日志标识 */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 解析区域编码数据
     * @param context 上下文
     * @param data 数据
     * @return AreaCodeResponse
     */
    public static AreaCodeResponse parseAreaCodeResponse(Context context, String data) {
        // The context is required because the Gson instance is obtained through it.
        if (context == null) {
            return null;
        }
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        //日志
        Logger3.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + data);
        // Any parse exception is printed and swallowed, so callers see only a null result.
        try{
            return ToastUtils2.getComponent(context).gson().fromJson(data, AreaCodeResponse.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
