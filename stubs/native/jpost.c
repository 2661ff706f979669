/*
 * Stand-in for the recognition vendor's native library libjpost (not served; with its support
 * libraries mdcalloc9, mdcimgio and tensorflowlite_jni, which hold nothing the app calls): the
 * form recogniser behind jp.solraria.md.jpost.EngineNative. Only the native methods the app
 * calls. It is not a recognition engine: it has no image decoder, so it decodes no image (handle
 * 0) and every image call on handle 0 gives no image back; it recognises nothing (no form, no
 * corners, no characters: "no result"). It keeps no memory of its own, so there is nothing to
 * free. Built into target/native/libjpost.so by tools/prepare.sh.
 */
#include <jni.h>
#include <stddef.h>

/* The result the engines give for "nothing found" (the app tests for a negative value). */
#define NO_RESULT (-1)

#define EN(name) Java_jp_solraria_md_jpost_EngineNative_##name

/* jp.solraria.md.jpost.EngineNative */

JNIEXPORT jlong JNICALL EN(decodeImage)(JNIEnv *env, jobject self, jbyteArray data) { return 0; }
JNIEXPORT void JNICALL EN(freeImage)(JNIEnv *env, jobject self, jlong img) { }

JNIEXPORT void JNICALL EN(handORprintLoad)(JNIEnv *env, jobject self, jstring path) { }
JNIEXPORT jint JNICALL EN(handORprintRun)(JNIEnv *env, jobject self, jlong img, jintArray outInfo, jint outInfoSize) { return NO_RESULT; }
JNIEXPORT void JNICALL EN(handORprintClose)(JNIEnv *env, jobject self) { }
JNIEXPORT void JNICALL EN(clearBinPict)(JNIEnv *env, jobject self) { }
JNIEXPORT void JNICALL EN(clearShadowPict)(JNIEnv *env, jobject self) { }

JNIEXPORT void JNICALL EN(handRegLoad)(JNIEnv *env, jobject self, jstring modelPath, jstring labelPath) { }

/* No characters: the word buffer holds an empty string. */
JNIEXPORT jint JNICALL EN(handRegRun)(JNIEnv *env, jobject self, jlong img, jintArray resultDigit, jint posX, jint posY, jobject buf) {
    char *word = buf ? (char *) (*env)->GetDirectBufferAddress(env, buf) : NULL;
    if (word != NULL) word[0] = '\0';
    return NO_RESULT;
}
JNIEXPORT void JNICALL EN(handRegClose)(JNIEnv *env, jobject self) { }

JNIEXPORT void JNICALL EN(ClearMpnBinCPictInfo)(JNIEnv *env, jobject self) { }
JNIEXPORT jint JNICALL EN(detectMpn)(JNIEnv *env, jobject self, jlong img, jintArray posArray, jint mpnDebug) { return NO_RESULT; }
JNIEXPORT jstring JNICALL EN(getMpnId)(JNIEnv *env, jobject self, jint id) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jint JNICALL EN(initDetectMpnParam)(JNIEnv *env, jobject self) { return 0; }
JNIEXPORT jint JNICALL EN(postDetectMpnParam)(JNIEnv *env, jobject self) { return 0; }

JNIEXPORT jlong JNICALL EN(binarizeImg)(JNIEnv *env, jobject self, jlong img, jint dark) { return 0; }
JNIEXPORT jlong JNICALL EN(borderRunInfoNoBarCode)(JNIEnv *env, jobject self, jlong img, jint x, jint y, jint w, jint h) { return 0; }
JNIEXPORT jlong JNICALL EN(getFormWithPerspectiveAndRasterBorder)(JNIEnv *env, jobject self, jfloatArray moveLines, jint dstW, jint dstH, jint padBottom, jint padRight) { return 0; }
JNIEXPORT jboolean JNICALL EN(saveImage)(JNIEnv *env, jobject self, jlong img, jstring fileName, jint fmtID, jint compQual, jint moreQual, jint morePrm) { return JNI_FALSE; }
JNIEXPORT jintArray JNICALL EN(checkShadowPartInfo)(JNIEnv *env, jobject self, jlong img, jfloatArray homography, jint bottomAreaOption) { return NULL; }
JNIEXPORT jlong JNICALL EN(makeSubImage)(JNIEnv *env, jobject self, jlong img, jint x, jint y, jint w, jint h) { return 0; }
JNIEXPORT jlong JNICALL EN(scaledImage)(JNIEnv *env, jobject self, jlong img, jdouble scale) { return 0; }

/* The stand-in has no template features: nothing is loaded and nothing matches. */
JNIEXPORT jint JNICALL EN(loadFeature)(JNIEnv *env, jobject self, jobjectArray paths, jintArray types) { return 0; }
JNIEXPORT jint JNICALL EN(loadFeatureEp)(JNIEnv *env, jobject self, jobjectArray paths, jintArray types) { return 0; }
JNIEXPORT jint JNICALL EN(matchingFeature)(JNIEnv *env, jobject self, jlong img, jintArray types, jfloat threshold, jintArray resultInfo, jintArray ruiNumbers, jint mrrui) { return NO_RESULT; }
JNIEXPORT jint JNICALL EN(matchingFeatureEp)(JNIEnv *env, jobject self, jlong img, jintArray types, jfloat threshold, jintArray resultInfo, jintArray ruiNumbers, jint mrrui) { return NO_RESULT; }
