/*
 * Checks, under Robolectric, that generated resource ids, layouts and the manifest's application
 * entries all resolve to the expected resources.
 */
package com.nortero.underground.carparking;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void everyIdResolvesToItsResource() throws Exception {
        var app = RuntimeEnvironment.getApplication();
        var res = app.getResources();
        // Each nested R class is one resource type, so every field's id must map back to the name
        // package:type/field.
        for (Class<?> type : R.class.getClasses())
            for (Field f : type.getFields())
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + f.getName(), res.getResourceName(f.getInt(null)));
        // Inflation throws on a layout that cannot be built; the inflated views themselves are
        // discarded.
        for (Field f : R.layout.class.getFields())
            LayoutInflater.from(app).inflate(f.getInt(null), null);
        var info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        // Comparing two lists checks all five manifest values in one assertion, with the Play
        // services version read from its integer resource rather than written as a literal.
        assertEquals(List.of(R.string.app_name, R.drawable.app_icon, R.drawable.app_banner, R.style.UnityThemeSelector, res.getInteger(R.integer.google_play_services_version)),
                List.of(info.labelRes, info.icon, info.banner, info.theme, info.metaData.getInt("com.google.android.gms.version")));
    }
}
