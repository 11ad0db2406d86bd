package g.main;

/**
 * Stand-in for an SDK part that is not in this project. GameSdkConfig.setUniqueId triggers it after
 * a non-empty id is saved; nothing here says what that part does, so this does nothing.
 */
public class bac {

    public static void JS() {
    }
}
