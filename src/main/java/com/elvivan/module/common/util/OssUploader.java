/*
 * Uploads local files to an OSS bucket with temporary STS credentials fetched from the app's
 * server, and reports a public or CDN URL through callbacks. The shared oss client and stsAuth
 * fields are reused while the credentials have more than five minutes left. Otherwise each upload
 * entry point first calls fetchStsAuth, stores the result, rebuilds the client with
 * createOssClient, and only then uploads. Object keys combine a root folder, the current date and
 * a hashed name. createOssClient must run after stsAuth is set, because it reads every credential
 * field from it.
 */
package com.elvivan.module.common.util;

import http.request.HttpApi;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.elvivan.module.common.bean.StsAuthBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Random;

import com.google.gson.reflect.TypeToken;

public class OssUploader {
    /**
     * Client built by createOssClient from stsAuth. It is null until the first successful
     * credential fetch and is replaced after each later fetch.
     */
    public OSS oss;
    /**
     * Most recent STS credentials. The reuse checks compare their expiration against the current
     * epoch seconds.
     */
    public StsAuthBean stsAuth;

    /**
     * Reports byte progress from the OSS progress callback, then onStart before any credential
     * fetch, then a final URL or a failure message.
     */
    public interface UploadCallback {
        void onProgress(long progress, long total);

        void onStart();

        void onSuccess(String url);

        void onFailed(String message);
    }

    /**
     * Result of fetchStsAuth: either the parsed credentials, or a message when the request,
     * decoding or parsing fails.
     */
    public interface StsCallback {
        void onSuccess(StsAuthBean auth);

        void onError(String message);
    }

    /**
     * Like UploadCallback but without onStart. The caller's index is passed back with every
     * result, so results of several uploads can be matched to their inputs.
     */
    public interface IndexedUploadCallback {
        void onProgress(long progress, long total);
        void onSuccess(String url, int index);
        void onFailed(String message, int index);
    }


    /**
     * Lazily created shared instance. It is volatile so the double-checked locking in getInstance
     * publishes a fully constructed object.
     */
    public static volatile OssUploader instance;

    public static OssUploader getInstance() {
        if (instance == null) {
            synchronized (OssUploader.class) {
                if (instance == null) {
                    instance = new OssUploader();
                }
            }
        }
        return instance;
    }

    // 上传文件:通用
    public void uploadFile(@NonNull String rootDir, @NonNull String path, @NonNull UploadCallback callback) {
        // A missing source file fails at once, without calling onStart or fetching credentials.
        if (!FileUtils.isFileExists(path)) {
            callback.onFailed("上传失败");
            return;
        }
        // The client is reused only when more than 300 seconds remain. With expiration 10000 and
        // now 9600, the margin is 400 and the upload starts directly; at now 9800 the margin is
        // 200 and new credentials are fetched first.
        if (oss != null && stsAuth != null && stsAuth.getExpiration() - System.currentTimeMillis() / 1000 > 60 * 5) {
            callback.onStart();
            uploadObject(rootDir, path, callback);
            return;
        }

        // onStart fires before the credential request, so a failed fetch reaches onFailed after
        // onStart has already been called.
        callback.onStart();

        fetchStsAuth(new StsCallback() {
            @Override
            public void onSuccess(StsAuthBean auth) {
                // Credentials must be stored before createOssClient, because it reads them from
                // this field.
                stsAuth = auth;
                createOssClient();
                uploadObject(rootDir, path,callback);
            }

            @Override
            public void onError(String message) {
                callback.onFailed(message);
            }
        });
    }

    // 上传文件：人脸数据
    public void uploadFaceImage(@NonNull String path, @NonNull UploadCallback callback) {
        if (!FileUtils.isFileExists(path)) {
            callback.onFailed("上传失败");
            return;
        }
        // Same five-minute reuse rule as uploadFile. The upload goes under the fixed face root
        // key.
        if (oss != null && stsAuth != null && stsAuth.getExpiration() - System.currentTimeMillis() / 1000 > 60 * 5) {
            callback.onStart();
            uploadFace(path,callback);
            return;
        }

        callback.onStart();

        fetchStsAuth(new StsCallback() {
            @Override
            public void onSuccess(StsAuthBean auth) {
                stsAuth = auth;
                createOssClient();
                uploadFace(path,callback);
            }

            @Override
            public void onError(String message) {
                callback.onFailed(message);
            }
        });
    }

    // 上传文件:aipaint
    public void uploadAiPaint(@NonNull String path, int index, @NonNull IndexedUploadCallback callback) {
        if (!FileUtils.isFileExists(path)) {
            callback.onFailed("上传失败", index);
            return;
        }
        // No onStart is called here, since IndexedUploadCallback has none. Every failure carries
        // the caller's index.
        if (oss != null && stsAuth != null && stsAuth.getExpiration() - System.currentTimeMillis() / 1000 > 60 * 5) {
            uploadAiPaintFile(path, index, callback);
            return;
        }

        fetchStsAuth(new StsCallback() {
            @Override
            public void onSuccess(StsAuthBean auth) {
                stsAuth = auth;
                createOssClient();
                uploadAiPaintFile(path, index, callback);
            }

            @Override
            public void onError(String message) {
                callback.onFailed(message, index);
            }
        });
    }

    // 获取STS鉴权
    public final void fetchStsAuth(StsCallback callback) {
        // Requests credentials from the server. The subscriber observes on the Android main
        // thread, so both StsCallback methods run there.
        HttpApi.request("index/upload/stsAuth")
                .setEnabled(false)
                .asClass(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String string) {
                        StsAuthBean stsAuthBean;
                        try {
                            // The body arrives in ReversedTextCodec's encoding and must be decoded
                            // before JSON parsing. Bad encoding or bad JSON ends in onError with
                            // the generic message.
                            string = ReversedTextCodec.decodeReversed(string);
                            stsAuthBean = GsonUtils.fromJson(string, new TypeToken<StsAuthBean>() {
                            }.getType());
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onError("上传失败");
                            return;
                        }
                        // A null parse result is reported as a failure, just like a parse
                        // exception.
                        if (stsAuthBean == null) {
                            callback.onError("上传失败");
                            return;
                        }
                        LogUtils.e(stsAuthBean.toString());
                        callback.onSuccess(stsAuthBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network or server errors pass the throwable's message straight to the
                        // caller, and that message may be null.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // OSS上传对外公共方法
    public final void uploadObject(String rootKey, String path, @NonNull UploadCallback callback) {
        try {
            // The extension is kept with its dot. A path with no dot makes substring(-1) throw,
            // which the catch below turns into onFailed.
            String fileExtension = path.substring(path.lastIndexOf("."));
            String dateDir = TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyyMMdd");
            // The long and the int are added as numbers before the string conversion. So millis
            // 5000 plus random 42 hashes the text 5042, and the MD5 hex string becomes the file
            // name.
            String fileName = EncryptUtils.encryptMD5ToString(System.currentTimeMillis() + new Random().nextInt(10000) + "");
            // Keys take the form rootKey/yyyyMMdd/md5name.ext, for example face/<day>/<hash>.jpg.
            final String objectKey = rootKey + "/" + dateDir + "/" + fileName + fileExtension;
            PutObjectRequest put = new PutObjectRequest(stsAuth.getBucket(), objectKey, path);
            put.setProgressCallback((request, currentSize, totalSize) -> {
                callback.onProgress(currentSize, totalSize);
            });
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // The URL is built by the client for the bucket and key just written.
                    String url = oss.presignPublicObjectURL(stsAuth.getBucket(), objectKey);
                    LogUtils.e(url);
                    // When a CDN host is set and the URL contains the endpoint, every occurrence
                    // of the endpoint is swapped for the CDN host. For example,
                    // bucket.endpoint/key becomes bucket.cdnhost/key.
                    if(stsAuth.getEndpoint()!=null && !StringUtils.isEmpty(stsAuth.getCdnHost()) && url.contains(stsAuth.getEndpoint())){
                        url = url.replace(stsAuth.getEndpoint(), stsAuth.getCdnHost());
                    }
                    LogUtils.e(url);
                    // An empty URL is treated as a failure, so a success callback always carries a
                    // non-empty URL.
                    if (!TextUtils.isEmpty(url)) {
                        callback.onSuccess(url);
                    } else {
                        callback.onFailed("上传失败");
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // Client errors are checked first, so only one failure callback fires even if
                    // both exceptions are present.
                    if (clientException != null) {
                        // 客户端异常
                        callback.onFailed("上传失败");
                        LogUtils.e(clientException.getMessage());
                    } else if (serviceException != null) {
                        // 服务端异常
                        callback.onFailed("上传失败");
                        LogUtils.e(serviceException.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            // Any exception while building the key or the request is reported as onFailed instead
            // of propagating. This includes a null oss or stsAuth.
            e.printStackTrace();
            callback.onFailed("上传失败");
        }
    }

    // OSS上传对外公共方法
    public final void uploadWithIndex(String rootKey, String path, int index, @NonNull IndexedUploadCallback callback) {
        // Same key building, CDN rewrite and failure handling as uploadObject. The only difference
        // is that index is passed back with every callback.
        try {
            String fileExtension = path.substring(path.lastIndexOf("."));
            String dateDir = TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyyMMdd");
            String fileName = EncryptUtils.encryptMD5ToString(System.currentTimeMillis() + new Random().nextInt(10000) + "");
            final String objectKey = rootKey + "/" + dateDir + "/" + fileName + fileExtension;
            PutObjectRequest put = new PutObjectRequest(stsAuth.getBucket(), objectKey, path);
            put.setProgressCallback((request, currentSize, totalSize) -> {
                callback.onProgress(currentSize, totalSize);
            });
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    String url = oss.presignPublicObjectURL(stsAuth.getBucket(), objectKey);
                    LogUtils.e(url);
                    if(stsAuth.getEndpoint()!=null && !StringUtils.isEmpty(stsAuth.getCdnHost()) && url.contains(stsAuth.getEndpoint())){
                        url = url.replace(stsAuth.getEndpoint(), stsAuth.getCdnHost());
                    }
                    LogUtils.e(url);
                    if (!TextUtils.isEmpty(url)) {
                        callback.onSuccess(url, index);
                    } else {
                        callback.onFailed("上传失败", index);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    if (clientException != null) {
                        // 客户端异常
                        callback.onFailed("上传失败", index);
                        LogUtils.e(clientException.getMessage());
                    } else if (serviceException != null) {
                        // 服务端异常
                        callback.onFailed("上传失败", index);
                        LogUtils.e(serviceException.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailed("上传失败", index);
        }
    }

    public final void uploadFace(String path, @NonNull UploadCallback callback) {
        // Uses the fixed root key face. It relies on oss and stsAuth already being set by an entry
        // point that checked or fetched credentials.
        uploadObject("face", path, callback);
    }


    // OSS上传对外公共方法aipaint
    public final void uploadAiPaintFile(String path, int index, @NonNull IndexedUploadCallback callback) {
        // Uses the fixed root key aipaint. It relies on oss and stsAuth already being set.
        uploadWithIndex("aipaint", path, index, callback);
    }

    public final void createOssClient() {
        // If any credential field or the endpoint is missing, the method returns without touching
        // oss. The previous client, or null, stays in place, and later uploads use it.
        if (stsAuth == null || stsAuth.getAccessKeyId() == null || stsAuth.getAccessKeySecret() == null || stsAuth.getSecurityToken() == null || stsAuth.getEndpoint() == null) {
            return;
        }
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                stsAuth.getAccessKeyId(), stsAuth.getAccessKeySecret(), stsAuth.getSecurityToken());
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // Socket超时15秒
        conf.setMaxConcurrentRequest(10); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        // The client is built with the application context from Utils.getApp(), not a
        // caller-supplied context.
        oss = new OSSClient(Utils.getApp(), stsAuth.getEndpoint(), credentialProvider, conf);
    }

    /**
     * Refreshes the credentials and the client ahead of time without uploading. Fetch errors are
     * ignored, which leaves the old state unchanged.
     */
    public void refreshStsAuth() {

        fetchStsAuth(new StsCallback() {
            @Override
            public void onSuccess(StsAuthBean auth) {
                stsAuth = auth;
                createOssClient();
            }

            @Override
            public void onError(String message) {
            }
        });
    }
}
