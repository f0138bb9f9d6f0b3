package com.zhuge.common.service;

import android.app.Service;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.usersystem.UserSystemTool;

import java.util.HashMap;
import java.util.Map;

import app.network.RetrofitProvider;
import schedulers.IoSchedulers;

/**
 * Started when the agent opens the SMS composer to a customer's virtual number ("toPersonPhone",
 * from "pageEntrance"): watches the sent messages, reports the first one sent to that number
 * (smsCallBack), then stops.
 */
public class GetPhoneSMS extends Service {
    private static final Uri SMS = Uri.parse("content://sms");
    private ContentObserver observer;
    private String toPersonPhone;
    private String pageEntrance;
    private final long startedAt = System.currentTimeMillis();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            toPersonPhone = intent.getStringExtra("toPersonPhone");
            pageEntrance = intent.getStringExtra("pageEntrance");
        }
        if (observer == null) {
            observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
                @Override
                public void onChange(boolean selfChange) {
                    readSent();
                }
            };
            try {
                getContentResolver().registerContentObserver(SMS, true, observer);
            } catch (SecurityException e) {
                stopSelf();
            }
        }
        return START_NOT_STICKY;
    }

    private void readSent() {
        if (toPersonPhone == null) {
            return;
        }
        // type 2 = sent
        try (Cursor c = getContentResolver().query(Uri.parse("content://sms/sent"), new String[]{"address", "body", "date"},
                "address = ? AND date >= ?", new String[]{toPersonPhone, String.valueOf(startedAt)}, "date DESC")) {
            if (c != null && c.moveToFirst()) {
                Map<String, String> params = new HashMap<>();
                params.put("broker_id", String.valueOf(UserSystemTool.getUserId()));
                params.put("virtual_phone", toPersonPhone);
                params.put("content", c.getString(1));
                params.put("page_entrance", pageEntrance == null ? "" : pageEntrance);
                RetrofitProvider.getDefaultInstance().createService(DefautService.class).smsCallBack(params)
                        .subscribeOn(IoSchedulers.io())
                        .subscribe(r -> { }, Throwable::printStackTrace);
                stopSelf();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        if (observer != null) {
            getContentResolver().unregisterContentObserver(observer);
        }
        super.onDestroy();
    }
}
