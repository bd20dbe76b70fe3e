package com.landevo.api;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.landevo.base.DroidApp;
import com.landevo.base.GPSTracker;
import com.landevo.managers.MoshiManager;
import com.landevo.models.UserModel;
import com.landevo.network.NetworkModule;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.GlobalConfigRepository;
import com.landevo.repository.UserRepository;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The older callback-style client for the calls not yet moved to InternalApi. Requests go through
 * the same interceptors as the Retrofit client, so the host comes from the app's endpoint setting
 * (BaseUrlInterceptor) and the auth token is added to every request. Callbacks run on the main
 * thread: onStart, then onSuccess or onFailure, then onFinish.
 */
public class APIClient {

    /**
     * Placeholder root, replaced on every request by BaseUrlInterceptor.
     */
    private static final HttpUrl PLACEHOLDER_ROOT = HttpUrl.get("https://localhost/");
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final MediaType JPEG = MediaType.get("image/jpeg");

    public static APIClient instance;

    public MoshiManager moshiManager;

    private final UserRepository userRepository;
    private final SegmentAnalytics segmentAnalytics;
    private final GlobalConfigRepository globalConfigRepository;
    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String androidId;

    private APIClient(UserRepository userRepository, MoshiManager moshiManager, SegmentAnalytics segmentAnalytics) {
        this.userRepository = userRepository;
        this.moshiManager = moshiManager;
        this.segmentAnalytics = segmentAnalytics;
        this.globalConfigRepository = new GlobalConfigRepository(DroidApp.getAppContext(), moshiManager.getMoshi());
        NetworkModule network = NetworkModule.INSTANCE;
        this.client = network.provideOkHttpClient(
                network.provideBaseUrlInterceptor(globalConfigRepository),
                network.provideHeadersInterceptor(),
                network.provideLoggingInterceptor(),
                network.provideErrorInterceptor(moshiManager.getMoshi(), DroidApp.getAppContext()),
                network.provideAuthInterceptor(() -> userRepository));
    }

    /**
     * Creates the shared client; called once from DroidApp.onCreate.
     */
    public static synchronized APIClient getInstance(UserRepository userRepository, MoshiManager moshiManager,
                                                     SegmentAnalytics segmentAnalytics) {
        if (instance == null) {
            instance = new APIClient(userRepository, moshiManager, segmentAnalytics);
        }
        return instance;
    }

    /**
     * Null until DroidApp has created the client.
     */
    public static APIClient getInstance() {
        return instance;
    }

    public static APIEndpoint getEndpoint() {
        return instance.globalConfigRepository.getApiEndpoint();
    }

    public static void setEndpoint(APIEndpoint endpoint) {
        instance.globalConfigRepository.setApiEndpoint(endpoint);
    }

    public UserModel getActiveUser() {
        return userRepository.getUser();
    }

    public void setActiveUser(UserModel user) {
        userRepository.setUser(user);
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    // Calls ---------------------------------------------------------------------------------------

    public void getClientConfig(APIClientResponseHandler handler) {
        send(get("api/client_config"), handler);
    }

    public void fetchCards(APIClientResponseHandler handler) {
        send(get("api/smart_cards"), handler);
    }

    public void getMarketsList(APIClientResponseHandler handler) {
        send(get("api/markets"), handler);
    }

    public void testPush(APIClientResponseHandler handler) {
        send(post("api/push_notifications/test", new JSONObject()), handler);
    }

    public void getJob(long jobId, APIClientResponseHandler handler) {
        send(get("api/jobs/" + jobId), handler);
    }

    /**
     * Uses the given token instead of the signed-in user's, for calls made outside a session.
     */
    public void getJobWithToken(String token, long jobId, APIClientResponseHandler handler) {
        HttpUrl url = url("api/jobs/" + jobId).newBuilder().addQueryParameter("auth_token", token).build();
        send(new Request.Builder().url(url).get(), handler);
    }

    public void getJobRequest(long jobRequestId, APIClientResponseHandler handler) {
        send(get("api/job_requests/" + jobRequestId), handler);
    }

    public void getMultiDayJobRequest(long multiDayJobRequestId, APIClientResponseHandler handler) {
        send(get("api/multi_day_job_requests/" + multiDayJobRequestId), handler);
    }

    public void jobAction(String action, long jobId, APIClientResponseHandler handler) {
        jobAction(action, jobId, null, handler);
    }

    /**
     * Same body as InternalApi.doJobAction: the device position and, when given, the entered PIN.
     */
    public void jobAction(String action, long jobId, String enteredPin, APIClientResponseHandler handler) {
        JSONObject body = new JSONObject();
        try {
            GPSTracker tracker = GPSTracker.getInstance();
            body.put("lat", tracker.getLatitude());
            body.put("lon", tracker.getLongitude());
            if (enteredPin != null) {
                body.put("entered_pin", enteredPin);
            }
        } catch (JSONException e) {
            // put only fails for non-finite numbers; the request goes without the position then.
        }
        send(post("api/jobs/" + jobId + "/" + action, body), handler);
    }

    public void validate(Map<String, String> parameters, APIClientResponseHandler handler) {
        send(post("api/users/validate", new JSONObject(parameters)), handler);
    }

    public void submitBackgroundCheck(String firstName, String middleName, String lastName, String dateOfBirth,
                                      String ssn, Boolean requestCopy, String address, String city,
                                      String state, String zipCode, APIClientResponseHandler handler) {
        JSONObject backgroundCheck = new JSONObject();
        try {
            backgroundCheck.put("first_name", firstName);
            backgroundCheck.put("middle_name", middleName);
            backgroundCheck.put("last_name", lastName);
            backgroundCheck.put("dob", dateOfBirth);
            backgroundCheck.put("ssn", ssn);
            backgroundCheck.put("request_copy", requestCopy != null && requestCopy);
            backgroundCheck.put("address", address);
            backgroundCheck.put("city", city);
            backgroundCheck.put("state", state);
            backgroundCheck.put("zip", zipCode);
            send(post("api/background_checks", new JSONObject().put("background_check", backgroundCheck)), handler);
        } catch (JSONException e) {
            failLater(handler, e);
        }
    }

    /**
     * Uploads one photo of an identity document; documentType is the side and kind of document.
     */
    public void userUploadImage(String documentType, File file, APIClientResponseHandler handler) {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("document_type", documentType)
                .addFormDataPart("file", file.getName(), RequestBody.create(file, JPEG))
                .build();
        send(new Request.Builder().url(url("api/users/documents")).post(body), handler);
    }

    /**
     * Uploads the new profile photo; the answer carries the user with its new avatar URLs.
     */
    public void updateUserAvatar(Bitmap bitmap, File file, APIClientResponseHandler handler) {
        writeImage(bitmap, file);
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("avatar", file.getName(), RequestBody.create(file, JPEG))
                .build();
        send(new Request.Builder().url(url("api/users/avatar")).put(body), handler);
    }

    /**
     * Uploads the identity document asked for by the payment processor for this destination.
     */
    public void updateStripeDocument(long paymentDestinationId, Bitmap bitmap, File file, APIClientResponseHandler handler) {
        writeImage(bitmap, file);
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("document", file.getName(), RequestBody.create(file, JPEG))
                .build();
        send(new Request.Builder().url(url("api/payment_destinations/" + paymentDestinationId + "/document")).put(body), handler);
    }

    /**
     * Writes the image into the file the caller named (PNG, as the callers name it); that file is
     * the one sent. A write failure leaves the file missing and the upload then fails.
     */
    private static void writeImage(Bitmap bitmap, File file) {
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            file.delete();
        }
    }

    public void updateModularOnboardResult(boolean successful, int flowId, int stepId, APIClientResponseHandler handler) {
        try {
            JSONObject body = new JSONObject().put("step_id", stepId).put("successful", successful);
            send(post("api/worker_onboarding_flows/" + flowId + "/results", body), handler);
        } catch (JSONException e) {
            failLater(handler, e);
        }
    }

    public void getAdjustedTransactionList(APIClientResponseHandler handler) {
        send(get("api/adjusted_transactions"), handler);
    }

    public void getAdjustedTransactionDetail(long transactionId, APIClientResponseHandler handler) {
        send(get("api/adjusted_transactions/" + transactionId), handler);
    }

    /**
     * Creates a payment destination (id 0) or replaces the one with this id.
     */
    public void savePaymentDestination(long id, JSONObject paymentDestination, APIClientResponseHandler handler) {
        try {
            JSONObject body = new JSONObject().put("payment_destination", paymentDestination);
            if (id > 0) {
                RequestBody requestBody = RequestBody.create(body.toString(), JSON);
                send(new Request.Builder().url(url("api/payment_destinations/" + id)).put(requestBody), handler);
            } else {
                send(post("api/payment_destinations", body), handler);
            }
        } catch (JSONException e) {
            failLater(handler, e);
        }
    }

    // Plumbing ------------------------------------------------------------------------------------

    private static HttpUrl url(String path) {
        return PLACEHOLDER_ROOT.resolve(path);
    }

    private static Request.Builder get(String path) {
        return new Request.Builder().url(url(path)).get();
    }

    private static Request.Builder post(String path, JSONObject body) {
        return new Request.Builder().url(url(path)).post(RequestBody.create(body.toString(), JSON));
    }

    private void failLater(APIClientResponseHandler handler, Throwable error) {
        mainHandler.post(() -> {
            handler.onStart();
            handler.processFailure(0, null, null, error);
            handler.onFinish();
        });
    }

    private void send(Request.Builder request, APIClientResponseHandler handler) {
        mainHandler.post(handler::onStart);
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> {
                    handler.processFailure(0, null, null, e);
                    handler.onFinish();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                byte[] bytes;
                try (ResponseBody responseBody = response.body()) {
                    bytes = responseBody != null ? responseBody.bytes() : new byte[0];
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                JSONObject json = parseObject(bytes);
                boolean successful = response.isSuccessful();
                mainHandler.post(() -> {
                    if (successful) {
                        handler.onSuccess(code, json);
                    } else {
                        handler.processFailure(code, json, bytes, null);
                    }
                    handler.onFinish();
                });
            }
        });
    }

    /**
     * The body as a JSON object, or null when it is empty or not an object.
     */
    private static JSONObject parseObject(byte[] bytes) {
        if (bytes.length == 0) {
            return null;
        }
        try {
            return new JSONObject(new String(bytes, java.nio.charset.StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return null;
        }
    }
}
