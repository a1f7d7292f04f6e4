/*
 * Calls a user web service over HTTP GET to check whether an account exists, to register and to
 * log in, and wraps each JSON reply in an OperationResult. StartClient must run first so the
 * shared app key is set; until then every request sends an empty AppKey. Register and Login also
 * send a device code from DeviceKeyGenerator. Each call builds a query URL from the configured
 * server on port 807, reads the reply through HttpDataClient and copies the status field into the
 * result. On a network or JSON failure the error is printed and the result is returned with only
 * the fields set before the failure.
 */
package com.bravevex.appcenter.usersystem;

import android.content.Context;

import com.bravevex.appcenter.ComplexStatus;
import com.bravevex.appcenter.ConfigManager;
import com.bravevex.appcenter.OperationResult;
import com.bravevex.appcenter.SimpleStatus;
import com.bravevex.appcenter.utility.DeviceKeyGenerator;
import com.bravevex.data.HttpDataClient;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

public class UserClient
{
    /**
     * Sent as the AppKey query value in every request, as stored and without encoding.
     */
    private static String m_appKey = "";

    /**
     * 初始化客户端
     *
     * @param context Context
     */
    public static void StartClient(Context context)
    {
        m_appKey = ConfigManager.GetAPPKey(context);
    }

    /**
     * URL-encodes a query parameter value.
     */
    private static String EncodeParam(String value)
    {
        try
        {
            // String.valueOf turns a null value into the text null before encoding; for example "a
            // b&c" becomes "a+b%26c". UTF-8 is a charset every Java platform must support, so the
            // catch below is not expected to run.
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            return String.valueOf(value);
        }
    }

    public static OperationResult<SimpleStatus, Boolean> CheckIsHaveAccount(String Account)
    {
        String httpUrl = "http://" + ConfigManager.GetServer() + ":807/UserHandler.ashx?Action=checkishaveaccount&Account=" + EncodeParam(Account) + "&AppKey=" + m_appKey;
        OperationResult<SimpleStatus, Boolean> m_result = new OperationResult<SimpleStatus, Boolean>();
        try
        {
            String Json = HttpDataClient.GetData(httpUrl);
            JSONObject jsonObject = new JSONObject(Json);
            SimpleStatus simplestatus = new SimpleStatus();
            // getString throws JSONException when status is missing, so in that case neither
            // Status nor Data is filled.
            simplestatus.status = jsonObject.getString("status");
            m_result.Status = simplestatus;
            // getBoolean accepts a JSON boolean or the text true or false; any other value throws
            // JSONException after Status is already set, leaving Data unset.
            m_result.Data = jsonObject.getBoolean("data");
        }
        catch (ClientProtocolException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        // Status is assigned only after the reply parses and holds a status field, so callers
        // should not assume it is present.
        return m_result;
    }

    public static OperationResult<SimpleStatus, String> Register(String NiceName, String Account, String PassWord, String PhoneNO, Context context)
    {
        // The device code is built first, from the phone's device id, so the Context must reach
        // the telephony service.
        String DeviceCode = DeviceKeyGenerator.BuilderKey(context);
        // The user-supplied fields are encoded, while the device code and app key are appended as
        // they are.
        String httpUrl = "http://" + ConfigManager.GetServer() + ":807/UserHandler.ashx?Action=register&NiceName=" + EncodeParam(NiceName) + "&Account=" + EncodeParam(Account) + "&PassWord=" + EncodeParam(PassWord) + "&PhoneNO=" + EncodeParam(PhoneNO) + "&DeviceCode=" + DeviceCode + "&AppKey=" + m_appKey;
        OperationResult<SimpleStatus, String> m_result = new OperationResult<SimpleStatus, String>();
        try
        {
            String Json = HttpDataClient.GetData(httpUrl);
            JSONObject jsonObject = new JSONObject(Json);
            SimpleStatus simplestatus = new SimpleStatus();
            simplestatus.status = jsonObject.getString("status");
            m_result.Status = simplestatus;
            // A missing data field throws JSONException after Status is set, so the result carries
            // the server's status with no Data.
            m_result.Data = jsonObject.getString("data");
        }
        catch (ClientProtocolException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return m_result;
    }

    public static OperationResult<ComplexStatus, UserInfo> Login(String Account, String PassWord, Context context)
    {
        String DeviceCode = DeviceKeyGenerator.BuilderKey(context);
        // Same request shape as Register, but without the nickname and phone fields.
        String httpUrl = "http://" + ConfigManager.GetServer() + ":807/UserHandler.ashx?Action=login&Account=" + EncodeParam(Account) + "&PassWord=" + EncodeParam(PassWord) + "&DeviceCode=" + DeviceCode + "&AppKey=" + m_appKey;
        OperationResult<ComplexStatus, UserInfo> m_result = new OperationResult<ComplexStatus, UserInfo>();
        try
        {
            String Json = HttpDataClient.GetData(httpUrl);
            JSONObject jsonObject = new JSONObject(Json);
            ComplexStatus complexstatus = new ComplexStatus();
            complexstatus.status = jsonObject.getString("status");
            m_result.Status = complexstatus;
            // Only the status from the reply is kept; the user data stays null even when the
            // request succeeds.
            m_result.Data = null;
        }
        catch (ClientProtocolException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return m_result;
    }
}
