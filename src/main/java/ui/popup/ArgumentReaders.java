/*
 * Thin static wrappers around Android calls that only exist from API level 33: class-typed reads
 * from a Bundle or an Intent, back-callback registration, line-break configuration and the
 * BoringLayout overloads with fallback line spacing. Keeping them in one holder lets callers reach
 * them only behind a version check, as DialogUriOrDismissAction does for the API URI before
 * falling back to the untyped getParcelable. The Parcelable readers return Object, so each caller
 * casts to the type it expects, and each yields null when its key is absent.
 */
package ui.popup;

import android.content.Intent;
import android.graphics.text.LineBreakConfig;
import android.net.Uri;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.io.Serializable;

import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity;
import li.yapp.sdk.features.ebook.domain.entity.YLBookData;
import li.yapp.sdk.features.ecconnect.domain.entity.SearchInfo;
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam;
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.DetailViewAppearance;
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance;
import li.yapp.sdk.features.ecconnect.domain.entity.components.FreeWordSearchInfo;
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchMultipleSelectionInfo;
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance;
import li.yapp.sdk.features.introduction.presentation.model.WelcomeWebData;

/**
 * Abstract with only static members, so it acts as a namespace and cannot be instantiated
 * directly.
 */
public abstract class ArgumentReaders {

/**
 * Three readers share the key "BUNDLE_KEY_INFO" and differ only in the expected class, so a caller
 * must pick the reader that matches the type stored under that key.
 */
public static Object getFreeWordSearchInfo(Bundle arguments) {
        return arguments.getParcelable("BUNDLE_KEY_INFO", FreeWordSearchInfo.class);
    }

public static Object getSearchInfo(Bundle arguments) {
        return arguments.getParcelable("BUNDLE_KEY_INFO", SearchInfo.class);
    }

public static Object getSearchMultipleSelectionInfo(Bundle arguments) {
        return arguments.getParcelable("BUNDLE_KEY_INFO", SearchMultipleSelectionInfo.class);
    }

public static Object getCompleteScreenAppearance(Bundle arguments) {
        return arguments.getParcelable("appearance", CompleteScreenAppearance.class);
    }

public static Object getDetailViewAppearance(Bundle arguments) {
        return arguments.getParcelable("bundle_key_appearance", DetailViewAppearance.class);
    }

public static Object getWelcomeWebData(Bundle arguments) {
        return arguments.getParcelable("welcome_web_data", WelcomeWebData.class);
    }

public static Object getSearchSelectionAppearance(Bundle arguments) {
        return arguments.getParcelable("ARGUMENT_APPEARANCE", SearchSelectionAppearance.class);
    }

/**
 * The category info and the selected category are both read as QueryParamInfo.SingleSelectionParam
 * and are told apart only by their keys.
 */
public static Object getCategoryInfo(Bundle arguments) {
        return arguments.getParcelable("ARGUMENT_CATEGORY_INFO", QueryParamInfo.SingleSelectionParam.class);
    }

public static Object getSelectCategory(Bundle arguments) {
        return arguments.getParcelable("ARGUMENT_SELECT_CATEGORY", QueryParamInfo.SingleSelectionParam.class);
    }

/**
 * The Intent readers go through getParcelableExtra; getFragmentArguments yields a nested Bundle
 * that can in turn be passed to the Bundle readers above.
 */
public static Object getSearchParam(Intent intent) {
        return intent.getParcelableExtra("KEY_MODIFIED_SEARCH_PARAM", SearchParam.class);
    }

public static Object getFragmentArguments(Intent intent) {
        return intent.getParcelableExtra("fragmentArguments", Bundle.class);
    }

public static Object getBookData(Intent intent) {
        return intent.getParcelableExtra("book_data", YLBookData.class);
    }

public static Object getApiUri(Bundle arguments) {
        return arguments.getParcelable("api_uri", Uri.class);
    }

/**
 * Unlike the others, this reads a Serializable typed as the activity's TransitionAnimation and
 * returns it as Serializable.
 */
public static Serializable getTransitionAnimation(Bundle arguments) {
        return arguments.getSerializable("transitionAnimation", FullScreenFragmentActivity.TransitionAnimation.class);
    }

/**
 * Overlay priority ranks this callback ahead of default-priority callbacks, so while it is
 * registered it receives back gestures before them.
 */
public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback backCallback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, backCallback);
    }

public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

/**
 * Applies a config from newLineBreakConfigBuilder to a StaticLayout builder; it has to be called
 * before that builder's build() to affect the layout.
 */
public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

/**
 * Passing true measures with fallback line spacing, and a null metrics argument makes isBoring
 * allocate a fresh Metrics. The result is null when the text cannot be laid out as a single boring
 * line; otherwise it is the metrics object createBoringLayout takes.
 */
public static BoringLayout.Metrics measureBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

/**
 * The fallback-spacing flag is passed through as given, while measureBoring always measures with
 * it on, so passing true keeps layout and measurement consistent.
 */
public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int outerWidth, Layout.Alignment align, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth, boolean useFallbackLineSpacing) {
        return new BoringLayout(text, paint, outerWidth, align, spacingMult, spacingAdd, metrics, includePad, ellipsize, ellipsizedWidth, useFallbackLineSpacing);
    }
}
