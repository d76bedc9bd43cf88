/*
 * Receives push-service callbacks from the Getui SDK and logs each event with its payload. The
 * only callback that does more than log is the client-id one, which forwards the id to the shared
 * GetuiManager.INSTANCE. Every log line is built by string concatenation, so each call turns its
 * arguments into text.
 */
package com.component.getui;

import android.content.Context;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import unnamed.StringDecoder;

public class DemoIntentService extends GTIntentService {
    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + pid);
    }

    /**
     * cid 绑定推送信息
     */
    @Override
    public void onReceiveClientId(Context context, String clientId) {
        // This logs at error level rather than debug, so the line still shows when debug output is
        // filtered out.
        Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + clientId);
        // The id is forwarded on every call, including repeats and null values, with no check;
        // setCid receives whatever the SDK delivered.
        GetuiManager.INSTANCE.setCid(clientId);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage message) {
        // Concatenation uses String.valueOf, so a null message prints as "null" rather than
        // throwing.
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage message) {
        // Seven fields are read from the message with separators between them, so a null message
        // would throw a NullPointerException here.
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + message.getAppid() + StringDecoder.decode(new byte[]{}, new byte[]{}) + message.getTaskId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + message.getMessageId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + message.getPkgName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + message.getClientId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + message.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + message.getContent());
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage message) {
        // The log line is built the same way as on arrival but fires for a click, so the two can
        // be told apart only by their decoded prefixes.
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + message.getAppid() + StringDecoder.decode(new byte[]{}, new byte[]{}) + message.getTaskId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + message.getMessageId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + message.getPkgName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + message.getClientId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + message.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + message.getContent());
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean isOnline) {
        // The boolean is appended as the text "true" or "false".
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + isOnline);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + cmdMessage);
    }


}
