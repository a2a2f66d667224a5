/*
 * Shows a notification for each incoming Firebase payload whose data carries a title or body,
 * unless Utils.INSTANCE.isVip() returns true. handleIntent stores the NotificationManager in the
 * shared field before provideLocationNotification runs, and createHighChannel needs that field to
 * create the channel. The payload gives either one title/body/target/icon or a JSON list from
 * which one entry is picked at random. Tapping opens SplashActivity with the target as an extra,
 * and the app subscribes to FCM_TOPIC both from checkNotifyPermission and on each new token.
 */
package app.welvavel.hdvideo.downloader.service;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.welvavel.hdvideo.downloader.R;
import app.welvavel.hdvideo.downloader.splash.SplashActivity;
import app.welvavel.hdvideo.downloader.utils.BitmapHelper;
import app.welvavel.hdvideo.downloader.utils.Utils;

import com.google.firebase.messaging.Constants;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import unnamed.ActivityOptionsHelper;
import unnamed.NotificationChannelHelper;

public class BaseServiceMessageFCM extends FirebaseMessagingService {
    public static final String FCM_TITLE = "title";
    public static final String FCM_BODY = "body";
    public static final String FCM_ICON = "icon";
    public static final String FCM_TARGET = "target";
    public static final String FCM_GROUP_NOTIFY = "WelvaVelNotification";
    public static final String FCM_IS_PIN = "isPin";
    public static final String FCM_LIST_CONTENT = "listContent";
    public static final String FCM_TOPIC = "fcm_welvavel";
    /**
     * Set in handleIntent before the notification is built; createHighChannel reads it, so while
     * this is null no channel is created.
     */
    public NotificationManager notificationManager;

    /**
     * Subscribes to FCM_TOPIC on every call. On Android 13 and later it then asks for
     * POST_NOTIFICATIONS if that is not yet granted, and the answer arrives in the activity's
     * onRequestPermissionsResult under request code 2342.
     */
    public static void checkNotifyPermission(Activity activity) {
        FirebaseMessaging.getInstance().subscribeToTopic(FCM_TOPIC);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.POST_NOTIFICATIONS},
                            2342);
                }
            }
        }
    }

    /**
     * On Android 8 and later the channel id is "C" plus the app name; below that it is "", since
     * channels do not exist there. An already registered channel is returned as is, because a
     * channel's settings cannot be changed once it is created. With a null notificationManager the
     * id comes back without any channel being created.
     */
    public String createHighChannel(Context context) {
        String channelId = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = "C" + context.getString(R.string.app_name);
            if (notificationManager != null) {
                if (notificationManager.getNotificationChannel(channelId) != null) {
                    return channelId;
                }
                NotificationChannelHelper.prepareChannel();
                NotificationChannel channel = NotificationChannelHelper.createChannel(channelId,
                        context.getString(R.string.app_name));
                NotificationChannelHelper.configureLights(channel);
                NotificationChannelHelper.configureVibration(channel);
                NotificationChannelHelper.configureBadge(channel);
                channel.setVibrationPattern(new long[]{500, 500, 500, 500});
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }
        }
        return channelId;
    }

    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null || Utils.INSTANCE.isVip()) {
            return;
        }
        // Reserved Firebase keys are dropped, leaving only the sender's own data keys.
        ArrayMap<String, String> dataSurvey = Constants.MessagePayloadKeys.extractDeveloperDefinedPayload(bundle);
        if (dataSurvey.get(FCM_TITLE) != null || dataSurvey.get(FCM_BODY) != null) {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            Notification noti = provideLocationNotification(this, dataSurvey);
            if (notificationManager != null) {
                boolean isPin;
                try {
                    // parseBoolean yields true only for "true" in any letter case; it yields false
                    // for null or any other value.
                    isPin = Boolean.parseBoolean(dataSurvey.get(FCM_IS_PIN));
                } catch (Exception e) {
                    isPin = false;
                }
                // Pinned notifications use their own id so they don't replace regular ones
                notificationManager.notify(isPin ? 8888 : 6688, noti);
            }
        }
    }

    /**
     * Returns a BitmapDrawable's own bitmap directly, and draws any other drawable into a new
     * ARGB_8888 bitmap of its intrinsic size. Drawables that report no size, such as plain colors
     * with -1, get a 1x1 bitmap. A null drawable, or any failure while drawing, yields null.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = null;
        try {
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                if (bitmapDrawable.getBitmap() != null) {
                    return bitmapDrawable.getBitmap();
                }
            }
            if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } catch (Exception e) {
            return null;
        }
        return bitmap;
    }

    /**
     * Builds the notification for one payload but does not post it. A list entry, when present,
     * replaces title, body, target and icon, and its target is put on the intent again. A remote
     * icon, fetched and scaled to 200x200, replaces the launcher large icon and adds a big-picture
     * style. If the fetch throws IOException, the launcher icon stays.
     */
    public Notification provideLocationNotification(Context context, Map<String, String> dataSurvey) {
        String channelId = createHighChannel(this);
        Intent intent = new Intent(context, SplashActivity.class);
        // SINGLE_TOP delivers the intent to onNewIntent when SplashActivity is already on top,
        // rather than starting a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        String target = dataSurvey.get(FCM_TARGET);
        if (!TextUtils.isEmpty(target)) {
            intent.putExtra(FCM_TARGET, target);
        }

        String title = dataSurvey.get(FCM_TITLE);
        String body = dataSurvey.get(FCM_BODY);
        String icon = dataSurvey.get(FCM_ICON);

        String list = dataSurvey.get(FCM_LIST_CONTENT);
        List<NotifyModel> listNoti = new ArrayList<>();
        if (!TextUtils.isEmpty(list)) {
            // listContent must be a JSON array of NotifyModel objects; malformed JSON throws
            // JsonSyntaxException out of this method.
            listNoti = new Gson().fromJson(list, new TypeToken<List<NotifyModel>>() {
            }.getType());
        }

        // A random entry of the list overrides the single title/body/target/icon
        if (!listNoti.isEmpty()) {
            int index = new Random().nextInt(listNoti.size());
            NotifyModel notifyModel = listNoti.get(index);
            if (notifyModel != null) {
                title = notifyModel.title;
                body = notifyModel.body;
                target = notifyModel.target;
                icon = notifyModel.icon.trim();
            }
        }

        if (!TextUtils.isEmpty(target)) {
            intent.putExtra(FCM_TARGET, target);
        }

        ActivityOptions options = ActivityOptions.makeBasic();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ActivityOptionsHelper.setBackgroundStartModeApi35(options);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityOptionsHelper.setBackgroundStartModeApi34(options);
        }
        // Request code 350 is fixed, and extras take no part in PendingIntent matching. With
        // FLAG_UPDATE_CURRENT, every notification therefore shares one PendingIntent whose target
        // extra is the latest one. FLAG_IMMUTABLE is required from Android 12.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 350,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE,
                options.toBundle());
        Drawable d = ContextCompat.getDrawable(this, R.mipmap.ic_launcher);
        // isPin makes the notification ongoing, so the user cannot swipe it away; the same flag
        // also picks id 8888 in handleIntent.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat
                .Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(body)
                .setLargeIcon(drawableToBitmap(d))
                .setSmallIcon(R.drawable.ic_noti)
                .setAutoCancel(true)
                .setGroup(FCM_GROUP_NOTIFY)
                .setColor(ContextCompat.getColor(context, R.color.color_high_light))
                .setOngoing(Boolean.parseBoolean(dataSurvey.get(FCM_IS_PIN)))
                .setContentIntent(pendingIntent);

        Bitmap bitmap = null;
        try {
            // The returned bitmap is used at once, so the fetch finishes before the notification
            // is built.
            bitmap = BitmapHelper.fetchAndRescaleBitmap(icon, 200, 200);
        } catch (IOException e) {
            bitmap = null;
        }

        if (bitmap != null) {
            notificationBuilder.setLargeIcon(bitmap);
            notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(bitmap));
        }
        return notificationBuilder.build();
    }

    /**
     * Only delegates to the base class; the notification is shown from handleIntent instead.
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        FirebaseMessaging.getInstance().subscribeToTopic(FCM_TOPIC);
    }
}
