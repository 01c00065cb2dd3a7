/*
 * Holds the app's build settings as package-private string constants that other code reads by
 * name. Every value is text, including numbers and on/off switches, and the switches hold "1" or
 * "0".
 */
package se.galmevik.sprayordye;

class MonkeyConfig {

	static final String TARGET = "android";
	static final String CONFIG = "release";
	/**
	 * File groups are wildcard patterns separated by "|", so TEXT_FILES matches names ending in
	 * .txt, .xml, .json or .mc.
	 */
	static final String TEXT_FILES = "*.txt|*.xml|*.json|*.mc";
	static final String IMAGE_FILES = "*.png|*.jpg";
	static final String SOUND_FILES = "*.wav|*.ogg";
	static final String MUSIC_FILES = "*.wav|*.ogg|*.mod|*.mp3";
	static final String BINARY_FILES = "*.bin|*.dat";
	static final String MOJO_AUTO_SUSPEND_ENABLED = "1";
	static final String MOJO_IMAGE_FILTERING_ENABLED = "0";
	static final String MOJO_HICOLOR_TEXTURES = "1";
	static final String IOS_ACCELEROMETER_ENABLED = "1";
	static final String IOS_RETINA_ENABLED = "1";
	static final String IOS_DISPLAY_LINK_ENABLED = "0";
	static final String IOS_SCREEN_ORIENTATION = "landscape";
	static final String ANDROID_NATIVE_GL_ENABLED = "1";
	static final String ANDROID_SCREEN_ORIENTATION = "landscape";
	static final String OPENGL_GLES20_ENABLED = "0";
	static final String OPENGL_DEPTH_BUFFER_ENABLED = "0";
	static final String LANG = "java";
	static final String HOST = "winnt";
	static final String SAFEMODE = "0";
	static final String BRL_GAMETARGET_IMPLEMENTED = "1";
	static final String MOJO_DRIVER_IMPLEMENTED = "1";
	static final String BRL_THREAD_IMPLEMENTED = "1";
	static final String ANDROID_MAINFEST_APPLICATION = "\n";
	static final String ANDROID_MAINFEST_MAIN = "\n";
	static final String ANDROID_APP_LABEL = "Spray or Dye";
	static final String ADMOB_PUBLISHER_ID = "abcdabcdabcdabc";
	static final String ADMOB_ANDROID_TEST_DEVICE1 = "TEST_EMULATOR";
	static final String ADMOB_ANDROID_TEST_DEVICE2 = "ABCDABCDABCDABCDABCDABCDABCDABCD";
	static final String ADMOB_ANDROID_TEST_DEVICE3 = "";
	static final String ADMOB_ANDROID_TEST_DEVICE4 = "";
	static final String ANDROID_APP_PACKAGE = "se.galmevik.sprayordye";
	/**
	 * The version code is an integer kept as text, separate from the display name "1.1".
	 */
	static final String ANDROID_VERSION_CODE = "2";
	static final String ANDROID_VERSION_NAME = "1.1";
	/**
	 * The key store path is relative, so it resolves against whatever directory the build runs in.
	 */
	static final String ANDROID_KEY_STORE = "../../examplestudio.keystore";
	static final String ANDROID_KEY_ALIAS = "ExampleStudio";
	static final String ANDROID_KEY_STORE_PASSWORD = "KEYSTORE_PASSWORD_PLACEHOLDER";
	static final String ANDROID_KEY_ALIAS_PASSWORD = "KEY_ALIAS_PASSWORD_PLACEHOLDER";
	static final String ANDROID_SIGN_APP = "1";
	static final String ANDROID_GAMEPAD_ENABLED = "0";
	static final String GLFW_WINDOW_TITLE = "Spray or Dye";
	/**
	 * The desktop window of 960 by 640 keeps the 3:2 landscape shape set for both mobile
	 * orientations.
	 */
	static final String GLFW_WINDOW_WIDTH = "960";
	static final String GLFW_WINDOW_HEIGHT = "640";
	static final String GLFW_WINDOW_RESIZABLE = "0";
	static final String GLFW_WINDOW_FULLSCREEN = "0";

}
