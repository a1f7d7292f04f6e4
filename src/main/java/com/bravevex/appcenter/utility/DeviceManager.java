/*
 * Collects device, network, screen and app-version details into one DeviceInfo and caches it for
 * later calls. GetInfo builds the record only on its first call, so later calls return the same
 * object even if the network or screen has changed since. The model name and the operator name are
 * escaped for use in URLs before they are stored.
 */
package com.bravevex.appcenter.utility;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class DeviceManager
{
    /**
     * Null until the first GetInfo call; after that it is never reset.
     */
    static DeviceInfo m_device = null;

    public static DeviceInfo GetInfo(Context context)
    {
        if (m_device != null)
        {
            return m_device;
        }
        else
        {
            m_device = GetDeviceInfo(context);
            return m_device;
        }
    }

    private static DeviceInfo GetDeviceInfo(Context context)
    {
        DeviceInfo model = new DeviceInfo();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        model.EquipNO = tm.getDeviceId();
        model.Location = "";
        model.DeviceBrand = android.os.Build.MANUFACTURER;
        // Only spaces are escaped, so a model named "A B" is stored as "A%20B".
        model.DeviceModel = android.os.Build.MODEL.replace(" ", "%20");
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetWork = conn.getActiveNetworkInfo();
        // With no active network, or a type other than mobile or wifi, NetConnectionType is left
        // null.
        if (activeNetWork != null)
        {
            int networkType = activeNetWork.getType();
            switch (networkType)
            {
                case ConnectivityManager.TYPE_MOBILE:// 手机网络
                    model.NetConnectionType = "mobile";
                    break;
                case ConnectivityManager.TYPE_WIFI:// wifi网络
                    model.NetConnectionType = "wifi";
                    break;
            }
        }
        try
        {
            // Full URL encoding, so here spaces become + rather than the %20 used for the model.
            model.MobileNetWorkService = URLEncoder.encode(tm.getNetworkOperatorName(), "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            model.MobileNetWorkService = "";
        }
        model.OSVersion = Build.VERSION.RELEASE;

        // The cast throws when context is not an Activity, and the catch below then leaves
        // ScreenResolution empty.
        try
        {
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);

            // Height comes first, so a screen 1080 wide and 1920 high gives 1920*1080.
            model.ScreenResolution = dm.heightPixels + "*" + dm.widthPixels;
        }
        catch (Exception e)
        {
            model.ScreenResolution = "";
        }
        try
        {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            // versionCode is the integer build number, not the display version name.
            model.AppVersionNo = String.valueOf(pi.versionCode);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // Reached only if the app's own package is not found.
            model.AppVersionNo = "";
        }
        return model;
    }
}
