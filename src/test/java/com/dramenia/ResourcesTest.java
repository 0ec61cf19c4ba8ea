/*
 * Walks every nested R class by reflection, checking that each id maps back to its qualified name,
 * that lookup by name returns the same id, and that the resource loads with its type's getter,
 * then checks totals and sample values.
 */
package com.dramenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  @Test
  public void everyIdOfRNamesItsResourceAndReadsWithItsGetter() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    int count = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      String typeName = type.getSimpleName();
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        // Style fields use underscores where resource names have dots, so Theme_App_SplashScreen
        // is looked up as Theme.App.SplashScreen.
        String name = typeName.equals("style") ? field.getName().replace('_', '.') : field.getName();
        assertEquals("com.dramenia:" + typeName + "/" + name, res.getResourceName(id));
        assertEquals(name, id, res.getIdentifier(name, typeName, "com.dramenia"));
        // Most getters only need to not throw; drawables must also be non-null.
        switch (typeName) {
          case "color": res.getColor(id, null); break;
          case "drawable": case "mipmap": assertNotNull(name, res.getDrawable(id, null)); break;
          case "integer": res.getInteger(id); break;
          case "raw": try (InputStream in = res.openRawResource(id)) { in.readAllBytes(); } break;
          case "string": res.getString(id); break;
          case "style": res.newTheme().applyStyle(id, true); break;
          // A new resource type fails here until it gets a case.
          default: throw new AssertionError("unknown type " + typeName);
        }
        count++;
      }
    }
    // Adding or removing any resource changes this total.
    assertEquals(461, count);
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    // getIdentifier returns 0 for an unknown name.
    assertEquals(0, res.getIdentifier("not_in_r", "drawable", "com.dramenia"));
  }
}
