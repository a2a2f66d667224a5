/*
 * Sends an ad-failure report as a Volley form request. The constructor stores the target URL, the
 * two callbacks and nine text values in fields. When Volley builds the request body it calls
 * getParams, which returns those values under fixed parameter names, together with an action entry
 * set to addItem.
 */
package unnamed;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class AddItemRequest extends StringRequest
{

    public final String userId;
    public final String placeName;
    public final String adSourceInstanceName;
    public final String admobErrorCode;
    public final String admobErrorMessage;
    public final String mediationErrorCode;
    public final String mediationErrorMessage;
    public final String mediationDomain;
    public final String responseAds;

    public AddItemRequest(String s, RequestResponseHandler responseHandler, RequestErrorHandler errorHandler, String s1, String s2, String s3, String s4, String s5,
            String s6, String s7, String s8, String s9)
    {
        // 1 is Volley's Request.Method.POST. Volley only sends getParams as the body of POST or
        // PUT requests, so a GET here would drop every field below.
        super(1, s, responseHandler, errorHandler);
        userId = s1;
        placeName = s2;
        adSourceInstanceName = s3;
        admobErrorCode = s4;
        admobErrorMessage = s5;
        mediationErrorCode = s6;
        mediationErrorMessage = s7;
        mediationDomain = s8;
        responseAds = s9;
    }

    public final Map getParams()
    {
        // The map starts with the action entry, and each put below adds one stored field under its
        // server-side name.
        HashMap hashmap = SqlTextBuilder.hashMapOf("action", "addItem");
        hashmap.put("userID", userId);
        hashmap.put("placeName", placeName);
        hashmap.put("adSourceInstanceName", adSourceInstanceName);
        hashmap.put("admobErrorCode", admobErrorCode);
        hashmap.put("admobErrorMessage", admobErrorMessage);
        hashmap.put("mediationErrorCode", mediationErrorCode);
        hashmap.put("mediationErrorMessage", mediationErrorMessage);
        hashmap.put("mediationDomain", mediationDomain);
        hashmap.put("responseAds", responseAds);
        return hashmap;
    }
}
