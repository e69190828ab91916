package li.yapp.sdk;

/** The app's resource ids under the names the share menu reads them by. */
public final class AppResources {
    private AppResources() {
    }

    public static final class string {
        public static final int share_menu_title = R.string.share_menu_title;
        public static final int share_menu_other_app = R.string.share_menu_other_app;
        public static final int share_menu_camera = R.string.share_menu_camera;
        public static final int image_saved = R.string.image_saved;
        public static final int image_not_saved = R.string.image_not_saved;
        public static final int notification = R.string.notification;
        public static final int close = R.string.close;
        public static final int fileProvider_authorities = R.string.fileProvider_authorities;

        private string() {
        }
    }

    public static final class drawable {
        public static final int action_share = R.drawable.action_share;
        public static final int action_camera = R.drawable.action_camera;

        private drawable() {
        }
    }
}
