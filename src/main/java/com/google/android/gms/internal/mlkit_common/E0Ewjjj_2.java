/*
 * Builds log events about model downloads and passes them to jj0HywyP5P_2. The constructor stores
 * the package name, app version and model name, schedules two background lookups and finds the
 * installed dynamite module version for the model. PjEEPwwjyE assembles the shared log context
 * from that state. The logging methods fill a jw0yP5_2 on the worker executor and hand it to the
 * event logger.
 */
package com.google.android.gms.internal.mlkit_common;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.HashMap;
import java.util.Map;

import models.DownloadableModel;
import sdk.AppInfo;
import sdk.ModelType;
import sdk.ModuleLoader;
import sdk.TaskExecutor;
import versions.VersionRegistry;
import w000jjE.Task;

public final class E0Ewjjj_2 {
    /**
     * Locale tags built once by yjPyHPHH() and reused by every later call; null until the first
     * call.
     */
    @Nullable
    public static PPEyP_2 jyPH0jPjH;
    // Model names mapped to the dynamite modules that provide them.
    public static final w5H5y_2 jyy0y5jP5P = w5H5y_2.H0yHP("optional-module-barcode", "com.google.android.gms.vision.barcode");
    /**
     * Module version from DynamiteModule.H0yHP, or -1 when the model name has no entry in
     * jyy0y5jP5P, as for any name other than "optional-module-barcode".
     */
    public final int yjPyHPHH;
    public final String EjP0jH0yj;
    public final String yEwEHPP0;
    public final Map PjEEPwwjyE = new HashMap();
    public final Map EyH0EHHEj = new HashMap();
    public final Task H5y5E0y;
    public final ModuleLoader HPw0P5;
    public final Task j5EwHH0Pw;
    public final String PwyE0Hw0H0;
    public final jj0HywyP5P_2 H0yHP;

    public E0Ewjjj_2(Context context, ModuleLoader moduleLoader, jj0HywyP5P_2 eventLogger, String modelName) {
        this.yEwEHPP0 = context.getPackageName();
        this.PwyE0Hw0H0 = AppInfo.getAppVersion(context);
        this.HPw0P5 = moduleLoader;
        this.H0yHP = eventLogger;
        HPEH5HHPw0_2.yEwEHPP0();
        this.EjP0jH0yj = modelName;
        // Both lookups start here. EyH0EHHEj and PjEEPwwjyE read their results later and repeat
        // the lookup directly when jP5HyHH() is false.
        this.j5EwHH0Pw = TaskExecutor.getInstance().schedule(() -> VersionRegistry.getInstance().getVersion(EjP0jH0yj));
        this.H5y5E0y = TaskExecutor.getInstance().schedule(moduleLoader::getToken);
        final w5H5y_2 moduleNames = E0Ewjjj_2.jyy0y5jP5P;
        int version;
        if (moduleNames.containsKey(modelName)) {
            version = DynamiteModule.H0yHP(context, (String) moduleNames.get(modelName));
        }
        else {
            version = -1;
        }
        this.yjPyHPHH = version;
    }
    
    @NonNull
    public static synchronized PPEyP_2 yjPyHPHH() {
        PPEyP_2 cached = E0Ewjjj_2.jyPH0jPjH;
        if (cached != null) {
            return cached;
        }
        LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
        jyy0y5jP5P_2 builder = new jyy0y5jP5P_2();
        for (int i = 0; i < locales.size(); i++) {
            builder.H0yHP(AppInfo.toLanguageTag(locales.get(i)));
        }
        return E0Ewjjj_2.jyPH0jPjH = builder.HPw0P5();
    }
    
    /**
     * Logs a download failure with fixed values: status FAILED, error DOWNLOAD_FAILED, the model's
     * own type, the given error code and false for H5y5E0y.
     */
    public final void j5EwHH0Pw(final jw0yP5_2 logger, final DownloadableModel model, final boolean flag, final int errorCode) {
        final yEjHH5y_2 logBuilder = EHw0EHyEy_2.yjPyHPHH();
        logBuilder.H5y5E0y(false);
        logBuilder.HPw0P5(model.getModelType());
        logBuilder.yEwEHPP0(yywjHwP0H0_2.FAILED);
        logBuilder.PwyE0Hw0H0(yyw05_2.DOWNLOAD_FAILED);
        logBuilder.H0yHP(errorCode);
        this.EjP0jH0yj(logger, model, logBuilder.EjP0jH0yj());
    }
    
    public final void EjP0jH0yj(final jw0yP5_2 logger, final DownloadableModel model, final EHw0EHyEy_2 downloadLog) {
        // Context building runs on the worker executor because EyH0EHHEj may call VersionRegistry
        // synchronously. The event is always MODEL_DOWNLOAD, and the download log also goes to
        // PHPHy_2.yEwEHPP0 together with the module loader.
        TaskExecutor.workerExecutor().execute(() -> {
            logger.HPw0P5(P5wP5HyP_2.MODEL_DOWNLOAD);
            logger.yEwEHPP0(PjEEPwwjyE(downloadLog.j5EwHH0Pw(), EyH0EHHEj()));
            logger.H0yHP(PHPHy_2.yEwEHPP0(model, HPw0P5, downloadLog));
            H0yHP.yEwEHPP0(logger);
        });
    }
    
    public final wPwj0EyPP5_2 PjEEPwwjyE(final String label, final String version) {
        final wPwj0EyPP5_2 logContext = new wPwj0EyPP5_2();
        logContext.PwyE0Hw0H0(this.yEwEHPP0);
        logContext.H0yHP(this.PwyE0Hw0H0);
        logContext.yjPyHPHH(yjPyHPHH());
        logContext.EjP0jH0yj(Boolean.TRUE);
        logContext.jyy0y5jP5P(label);
        logContext.EyH0EHHEj(version);
        String token;
        // The token task's result is used when jP5HyHH() is true; otherwise getToken is called
        // again on the current thread.
        if (this.H5y5E0y.jP5HyHH()) {
            token = (String)this.H5y5E0y.y0PPE0w5yH();
        }
        else {
            token = this.HPw0P5.getToken();
        }
        logContext.PjEEPwwjyE(token);
        logContext.HPw0P5(10);
        logContext.jyPH0jPjH(this.yjPyHPHH);
        return logContext;
    }
    
    @WorkerThread
    public final String EyH0EHHEj() {
        String version;
        if (this.j5EwHH0Pw.jP5HyHH()) {
            version = (String)this.j5EwHH0Pw.y0PPE0w5yH();
        }
        else {
            version = VersionRegistry.getInstance().getVersion(this.EjP0jH0yj);
        }
        return version;
    }
    
    /**
     * Works like j5EwHH0Pw, but the caller supplies the error kind, model type, status and H5y5E0y
     * flag, and no numeric error code is set.
     */
    public final void H5y5E0y(final jw0yP5_2 logger, final DownloadableModel model, final yyw05_2 errorCode, final boolean b, final ModelType modelType, final yywjHwP0H0_2 status) {
        final yEjHH5y_2 logBuilder = EHw0EHyEy_2.yjPyHPHH();
        logBuilder.H5y5E0y(b);
        logBuilder.HPw0P5(modelType);
        logBuilder.PwyE0Hw0H0(errorCode);
        logBuilder.yEwEHPP0(status);
        this.EjP0jH0yj(logger, model, logBuilder.EjP0jH0yj());
    }
    
    public final void HPw0P5(final jw0yP5_2 logger, final P5wP5HyP_2 event) {
        // The version is resolved on the calling thread before the hand-off, so this call can
        // block there when j5EwHH0Pw.jP5HyHH() is false. The worker then uses the logger's own
        // j5EwHH0Pw() as the label.
        final String version = this.EyH0EHHEj();
        TaskExecutor.workerExecutor().execute(() -> {
            logger.HPw0P5(event);
            logger.yEwEHPP0(PjEEPwwjyE(logger.j5EwHH0Pw(), version));
            H0yHP.yEwEHPP0(logger);
        });
    }
}
