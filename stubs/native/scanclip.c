/*
 * Stand-in for the scan-clip image engine's native library libscanclip_dist (not served; with its
 * support libraries imgadv_smart and imgenh, which hold nothing the app calls): the native side of
 * jp.calvavo.library.scanclip.android.ScanClipEngineNative. Only the native methods the app calls.
 * Its plain image calls work as libjpost's stand-in (jpost.c) does, on the same 8-bit grey pictures
 * (the scanners hand images of one engine to the other): bytes (JPEG, PNG) decoded by the platform's
 * decoder (android.graphics.BitmapFactory), sizes, a picture copied into a Bitmap, compressed to
 * JPEG (Bitmap.compress) and freed. An image of handle 0 has no size and compresses to nothing
 * (null), and the error code says so. Built into target/native/libscanclip_dist.so by tools/prepare.sh.
 */
#include <jni.h>
#include <stddef.h>
#include <stdint.h>
#include <stdlib.h>

/* A grey picture: width x height bytes, row by row (the layout jpost.c uses). */
typedef struct { int w, h; unsigned char *px; } Image;
#define IMG(handle) ((Image *) (intptr_t) (handle))

/* The error code for "no image". */
#define NO_IMAGE (-1)

#define SC(name) Java_jp_calvavo_library_scanclip_android_ScanClipEngineNative_##name

static int lastError = 0;

JNIEXPORT jint JNICALL SC(getErrorCode)(JNIEnv *env, jobject self) { return lastError; }

JNIEXPORT jlong JNICALL SC(decodeImageSCL)(JNIEnv *env, jobject self, jbyteArray data) {
    lastError = NO_IMAGE;
    if (data == NULL) return 0;
    jclass factory = (*env)->FindClass(env, "android/graphics/BitmapFactory");
    if (factory == NULL) { (*env)->ExceptionClear(env); return 0; }
    jmethodID decode = (*env)->GetStaticMethodID(env, factory, "decodeByteArray", "([BII)Landroid/graphics/Bitmap;");
    jobject bitmap = (*env)->CallStaticObjectMethod(env, factory, decode, data, 0, (*env)->GetArrayLength(env, data));
    if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionClear(env); return 0; }
    if (bitmap == NULL) return 0;
    jclass bitmapClass = (*env)->GetObjectClass(env, bitmap);
    int w = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, bitmapClass, "getWidth", "()I"));
    int h = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, bitmapClass, "getHeight", "()I"));
    if (w <= 0 || h <= 0) return 0;
    Image *img = malloc(sizeof(Image));
    if (img == NULL) return 0;
    img->w = w; img->h = h;
    img->px = malloc((size_t) w * h);
    if (img->px == NULL) { free(img); return 0; }
    jintArray argb = (*env)->NewIntArray(env, w * h);
    (*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, bitmapClass, "getPixels", "([IIIIIII)V"), argb, 0, w, 0, 0, w, h);
    if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionClear(env); }
    jint *pixels = (*env)->GetIntArrayElements(env, argb, NULL);
    for (long i = 0; i < (long) w * h; i++) {
        unsigned int c = (unsigned int) pixels[i];
        img->px[i] = (unsigned char) ((((c >> 16) & 0xff) * 299 + ((c >> 8) & 0xff) * 587 + (c & 0xff) * 114) / 1000);
    }
    (*env)->ReleaseIntArrayElements(env, argb, pixels, JNI_ABORT);
    (*env)->DeleteLocalRef(env, argb);
    lastError = 0;
    return (jlong) (intptr_t) img;
}
JNIEXPORT void JNICALL SC(freeImage)(JNIEnv *env, jobject self, jlong img) {
    if (img == 0) return;
    free(IMG(img)->px);
    free(IMG(img));
}
JNIEXPORT jint JNICALL SC(getImageWidth)(JNIEnv *env, jobject self, jlong img) { return img == 0 ? 0 : IMG(img)->w; }
JNIEXPORT jint JNICALL SC(getImageHeight)(JNIEnv *env, jobject self, jlong img) { return img == 0 ? 0 : IMG(img)->h; }

/* The picture's pixels as opaque grey ARGB, from (srcX, srcY), xUnit x yUnit of them (cut to the picture). */
static jintArray argbOf(JNIEnv *env, Image *src, int srcX, int srcY, int w, int h) {
    jintArray argb = (*env)->NewIntArray(env, w * h);
    jint *pixels = (*env)->GetIntArrayElements(env, argb, NULL);
    for (int row = 0; row < h; row++) {
        for (int col = 0; col < w; col++) {
            int x = srcX + col, y = srcY + row;
            unsigned int g = (x < src->w && y < src->h) ? src->px[(long) y * src->w + x] : 255;
            pixels[(long) row * w + col] = (jint) (0xff000000u | (g << 16) | (g << 8) | g);
        }
    }
    (*env)->ReleaseIntArrayElements(env, argb, pixels, 0);
    return argb;
}

JNIEXPORT void JNICALL SC(getBitmap)(JNIEnv *env, jobject self, jlong img, jobject bitmap, jint srcX, jint srcY, jint xUnit, jint yUnit) {
    if (img == 0 || bitmap == NULL || xUnit <= 0 || yUnit <= 0) return;
    jclass bitmapClass = (*env)->GetObjectClass(env, bitmap);
    int bw = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, bitmapClass, "getWidth", "()I"));
    int bh = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, bitmapClass, "getHeight", "()I"));
    int w = xUnit < bw ? xUnit : bw, h = yUnit < bh ? yUnit : bh;
    jintArray argb = argbOf(env, IMG(img), srcX, srcY, w, h);
    (*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, bitmapClass, "setPixels", "([IIIIIII)V"), argb, 0, w, 0, 0, w, h);
    if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionClear(env); }
    (*env)->DeleteLocalRef(env, argb);
}

/* The picture as JPEG (fmtID 1) of quality param, by Bitmap.compress. */
JNIEXPORT jbyteArray JNICALL SC(compressImage)(JNIEnv *env, jobject self, jlong img, jint fmtID, jint param) {
    lastError = NO_IMAGE;
    if (img == 0) return NULL;
    Image *src = IMG(img);
    jclass bitmapClass = (*env)->FindClass(env, "android/graphics/Bitmap");
    jclass configClass = (*env)->FindClass(env, "android/graphics/Bitmap$Config");
    jclass formatClass = (*env)->FindClass(env, "android/graphics/Bitmap$CompressFormat");
    jclass streamClass = (*env)->FindClass(env, "java/io/ByteArrayOutputStream");
    if (bitmapClass == NULL || configClass == NULL || formatClass == NULL || streamClass == NULL) { (*env)->ExceptionClear(env); return NULL; }
    jobject config = (*env)->GetStaticObjectField(env, configClass, (*env)->GetStaticFieldID(env, configClass, "ARGB_8888", "Landroid/graphics/Bitmap$Config;"));
    jobject jpeg = (*env)->GetStaticObjectField(env, formatClass, (*env)->GetStaticFieldID(env, formatClass, "JPEG", "Landroid/graphics/Bitmap$CompressFormat;"));
    jobject bitmap = (*env)->CallStaticObjectMethod(env, bitmapClass, (*env)->GetStaticMethodID(env, bitmapClass, "createBitmap",
            "(IILandroid/graphics/Bitmap$Config;)Landroid/graphics/Bitmap;"), src->w, src->h, config);
    if ((*env)->ExceptionCheck(env) || bitmap == NULL) { (*env)->ExceptionClear(env); return NULL; }
    jintArray argb = argbOf(env, src, 0, 0, src->w, src->h);
    (*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, bitmapClass, "setPixels", "([IIIIIII)V"), argb, 0, src->w, 0, 0, src->w, src->h);
    (*env)->DeleteLocalRef(env, argb);
    jobject stream = (*env)->NewObject(env, streamClass, (*env)->GetMethodID(env, streamClass, "<init>", "()V"));
    jboolean ok = (*env)->CallBooleanMethod(env, bitmap, (*env)->GetMethodID(env, bitmapClass, "compress",
            "(Landroid/graphics/Bitmap$CompressFormat;ILjava/io/OutputStream;)Z"), jpeg, param, stream);
    if ((*env)->ExceptionCheck(env) || !ok) { (*env)->ExceptionClear(env); return NULL; }
    lastError = 0;
    return (jbyteArray) (*env)->CallObjectMethod(env, stream, (*env)->GetMethodID(env, streamClass, "toByteArray", "()[B"));
}
