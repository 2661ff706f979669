/*
 * Stand-in for the scan-clip image engine's native library libscanclip_dist (not served; with its
 * support libraries imgadv_smart and imgenh, which hold nothing the app calls): the native side of
 * jp.calvavo.library.scanclip.android.ScanClipEngineNative. Only the native methods the app calls.
 * It has no image decoder: it decodes no image (handle 0), an image of handle 0 has no size and
 * compresses to nothing (null), and the error code says so. It keeps no memory of its own, so
 * there is nothing to free. Built into target/native/libscanclip_dist.so by tools/prepare.sh.
 */
#include <jni.h>
#include <stddef.h>

/* The error code for "no image". */
#define NO_IMAGE (-1)

#define SC(name) Java_jp_calvavo_library_scanclip_android_ScanClipEngineNative_##name

JNIEXPORT jint JNICALL SC(getErrorCode)(JNIEnv *env, jobject self) { return NO_IMAGE; }
JNIEXPORT jlong JNICALL SC(decodeImageSCL)(JNIEnv *env, jobject self, jbyteArray data) { return 0; }
JNIEXPORT void JNICALL SC(freeImage)(JNIEnv *env, jobject self, jlong img) { }
JNIEXPORT jint JNICALL SC(getImageWidth)(JNIEnv *env, jobject self, jlong img) { return 0; }
JNIEXPORT jint JNICALL SC(getImageHeight)(JNIEnv *env, jobject self, jlong img) { return 0; }
JNIEXPORT void JNICALL SC(getBitmap)(JNIEnv *env, jobject self, jlong img, jobject bitmap, jint srcX, jint srcY, jint xUnit, jint yUnit) { }
JNIEXPORT jbyteArray JNICALL SC(compressImage)(JNIEnv *env, jobject self, jlong img, jint fmtID, jint param) { return NULL; }
