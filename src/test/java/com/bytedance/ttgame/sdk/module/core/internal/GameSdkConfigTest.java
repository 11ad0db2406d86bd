/*
 * Checks how GameSdkConfig keeps its identity fields, running on Robolectric so the avf
 * SharedPreferences store works without a device. Each test first hands SdkCoreData the
 * Robolectric application, and restart nulls a private static field by reflection so that the next
 * getter has to read the value back from the store.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.UUID;

import g.main.avf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigTest {

    @Before
    public void setUp() {
        // Runs before every test so that stored values have a context to go through.
        SdkCoreData.getInstance().setAppContext(RuntimeEnvironment.getApplication());
    }

    /** Clears a private static field, as a process restart would. */
    private static void restart(String fieldName) throws Exception {
        // Only fields declared on GameSdkConfig itself are found, so a wrong name throws
        // NoSuchFieldException and fails the test.
        Field field = GameSdkConfig.class.getDeclaredField(fieldName);
        field.setAccessible(true);
        // The null target works because the field is static, and setAccessible above is what
        // allows writing a private field.
        field.set(null, null);
    }

    @Test
    public void setUniqueIdSavesOnlyNonEmptyIdsAsLast() {
        // A non-empty id returns true and is also copied to the last id and saved under
        // unique_id_last.
        assertTrue(GameSdkConfig.setUniqueId("user-1"));
        assertEquals("user-1", GameSdkConfig.getUniqueId());
        assertEquals("user-1", GameSdkConfig.getsUniqueIdLast());
        assertEquals("user-1", avf.a("unique_id_last", RuntimeEnvironment.getApplication(), null));

        // Empty and null ids still replace the current id, but they return false and leave the
        // last id at user-1.
        assertFalse(GameSdkConfig.setUniqueId(""));
        assertEquals("", GameSdkConfig.getUniqueId());
        assertFalse(GameSdkConfig.setUniqueId(null));
        assertNull(GameSdkConfig.getUniqueId());
        assertEquals("user-1", GameSdkConfig.getsUniqueIdLast());
    }

    @Test
    public void lastUniqueIdIsReadBackAfterRestart() throws Exception {
        restart("uniqueIdLast");
        // With the field cleared and nothing saved yet, the getter gives an empty string, not
        // null.
        assertEquals("", GameSdkConfig.getsUniqueIdLast());

        GameSdkConfig.setUniqueId("user-2");
        // Clearing the field again shows that user-2 now comes from the store.
        restart("uniqueIdLast");
        assertEquals("user-2", GameSdkConfig.getsUniqueIdLast());
    }

    @Test
    public void adidIsKeptAndReadBackAfterRestart() throws Exception {
        restart("adid");
        assertEquals("", GameSdkConfig.getAdid());

        GameSdkConfig.setAdid("adid-1");
        assertEquals("adid-1", GameSdkConfig.getAdid());
        restart("adid");
        assertEquals("adid-1", GameSdkConfig.getAdid());
    }

    @Test
    public void resetUserInfoClearsOnlyTheSessionIdentity() {
        GameSdkConfig.setUniqueId("user-3");
        GameSdkConfig.setsUserId(42);
        GameSdkConfig.setAccessToken("token");
        GameSdkConfig.setLoginWay("guest");
        GameSdkConfig.setsIsVerify(true);
        GameSdkConfig.setAdid("adid-3");
        GameSdkConfig.setAwemeName("aweme");
        GameSdkConfig.roleId = "role";
        GameSdkConfig.setLoginId();
        String loginId = GameSdkConfig.getLoginId();

        // Only the unique id, user id, token, login way and verify flag are cleared; the last id,
        // adid, aweme name, role id and login id must survive.
        GameSdkConfig.resetUserInfo();

        assertEquals("", GameSdkConfig.getUniqueId());
        assertEquals(0, GameSdkConfig.getsUserId());
        assertEquals("", GameSdkConfig.getAccessToken());
        // Cleared values differ: login way becomes null, while the unique id and token become
        // empty strings.
        assertNull(GameSdkConfig.getLoginWay());
        assertFalse(GameSdkConfig.getsIsVerify());
        assertEquals("user-3", GameSdkConfig.getsUniqueIdLast());
        assertEquals("adid-3", GameSdkConfig.getAdid());
        assertEquals("aweme", GameSdkConfig.getAwemeName());
        assertEquals("role", GameSdkConfig.roleId);
        assertEquals(loginId, GameSdkConfig.getLoginId());
    }

    @Test
    public void setLoginIdGivesAFreshUuidEachTime() {
        GameSdkConfig.setLoginId();
        String first = GameSdkConfig.getLoginId();
        GameSdkConfig.setLoginId();
        String second = GameSdkConfig.getLoginId();

        // Round-tripping through UUID.fromString requires canonical UUID text, not just parseable
        // text.
        assertEquals(first, UUID.fromString(first).toString());
        assertEquals(second, UUID.fromString(second).toString());
        assertNotEquals(first, second);
    }
}
