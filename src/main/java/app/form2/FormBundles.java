/*
 * Gathers calls that exist only from API 33: the class-typed Bundle getters and PackageInfoFlags.
 * Callers must check the SDK level before using them, as CompletePageArgument does for the page.
 */
package app.form2;

import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance;
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData;

public abstract class FormBundles {
    public static Object getPage(Bundle bundle) {
        return bundle.getParcelable("page", FormLayoutInfo.Page.class);
    }

    /**
     * Reads the same "appearance" key as getListAppearance, but asks for the input-screen
     * appearance class.
     */
    public static Object getInputAppearance(Bundle bundle) {
        return bundle.getParcelable("appearance", InputScreenAppearance.class);
    }

    public static Object getListAppearance(Bundle bundle) {
        return bundle.getParcelable("appearance", ListScreenAppearance.class);
    }

    public static ArrayList<CheckinShopData> getShopEntries(Bundle bundle) {
        return bundle.getParcelableArrayList("ARGS_ENTRY_SHOP", CheckinShopData.class);
    }

    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        // A flags value of 0 requests no optional package details.
        return PackageManager.PackageInfoFlags.of(0L);
    }
}
