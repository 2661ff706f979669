/*
 * Stand-in for the recognition vendor's native library libjpost (not served; with its support
 * libraries mdcalloc9, mdcimgio and tensorflowlite_jni, which hold nothing the app calls): the
 * form recogniser behind jp.solraria.md.jpost.EngineNative. Only the native methods the app
 * calls. It is not a recognition engine and finds nothing in a picture: by default it recognises nothing
 * (no form, no corners, no characters: "no result"). Only a test's own call to the stand-in's test
 * hook jp.solraria.md.jpost.SlipInView (stubs/) sets what the slip in front of the camera holds;
 * the form calls then answer from it (the matched form and its corners, the MPN ids, the form
 * cut out of the matched page, no shadow, the characters of its fields in the order they are read). No start
 * command, setting or app code sets it. Its plain image calls work: an image is decoded by the platform's
 * decoder (android.graphics.BitmapFactory) into an 8-bit grey picture held in native memory
 * (its handle; 0 is no image, and every image call on handle 0 gives no image back), scaled
 * (nearest pixel), binarized (threshold at the middle grey), cut, saved (JPEG, CCITT group 4
 * TIFF, or an uncompressed grey TIFF) and freed. Built into target/native/libjpost.so by tools/prepare.sh.
 */
#include <jni.h>
#include <stddef.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* A grey picture: width x height bytes, row by row. */
typedef struct { int w, h; unsigned char *px; } Image;

static jlong newImage(int w, int h) {
    if (w <= 0 || h <= 0) return 0;
    Image *img = malloc(sizeof(Image));
    if (img == NULL) return 0;
    img->w = w; img->h = h;
    img->px = calloc((size_t) w * h, 1);
    if (img->px == NULL) { free(img); return 0; }
    return (jlong) (intptr_t) img;
}

#define IMG(handle) ((Image *) (intptr_t) (handle))

/* The result the engines give for "nothing found" (the app tests for a negative value). */
#define NO_RESULT (-1)

#define EN(name) Java_jp_solraria_md_jpost_EngineNative_##name

/* A static method of the test hook SlipInView (called from the app's own thread, so its class loader finds it). */
static jmethodID slipMethod(JNIEnv *env, jclass *cls, const char *name, const char *sig) {
    *cls = (*env)->FindClass(env, "jp/solraria/md/jpost/SlipInView");
    if (*cls == NULL) { (*env)->ExceptionClear(env); return NULL; }
    return (*env)->GetStaticMethodID(env, *cls, name, sig);
}
static jboolean slipShown(JNIEnv *env) {
    jclass cls;
    jmethodID m = slipMethod(env, &cls, "shown", "()Z");
    return m != NULL && (*env)->CallStaticBooleanMethod(env, cls, m);
}
/* The hook's answer to a form call that fills an int array: 0, or NO_RESULT. */
static jint slipInts(JNIEnv *env, const char *name, const char *sig, jboolean ep, jintArray out) {
    jclass cls;
    jmethodID m = slipMethod(env, &cls, name, sig);
    if (m == NULL || out == NULL) return -1;
    return sig[1] == 'Z' ? (*env)->CallStaticIntMethod(env, cls, m, ep, out) : (*env)->CallStaticIntMethod(env, cls, m, out);
}

/* jp.solraria.md.jpost.EngineNative */

/* The bytes (JPEG, PNG) decoded by BitmapFactory.decodeByteArray, its pixels turned grey. */
JNIEXPORT jlong JNICALL EN(decodeImage)(JNIEnv *env, jobject self, jbyteArray data) {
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
    jlong handle = newImage(w, h);
    if (handle == 0) return 0;
    jintArray argb = (*env)->NewIntArray(env, w * h);
    (*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, bitmapClass, "getPixels", "([IIIIIII)V"), argb, 0, w, 0, 0, w, h);
    if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionClear(env); }
    jint *pixels = (*env)->GetIntArrayElements(env, argb, NULL);
    for (long i = 0; i < (long) w * h; i++) {
        unsigned int c = (unsigned int) pixels[i];
        IMG(handle)->px[i] = (unsigned char) ((((c >> 16) & 0xff) * 299 + ((c >> 8) & 0xff) * 587 + (c & 0xff) * 114) / 1000);
    }
    (*env)->ReleaseIntArrayElements(env, argb, pixels, JNI_ABORT);
    return handle;
}
JNIEXPORT void JNICALL EN(freeImage)(JNIEnv *env, jobject self, jlong img) {
    if (img == 0) return;
    free(IMG(img)->px);
    free(IMG(img));
}

JNIEXPORT void JNICALL EN(handORprintLoad)(JNIEnv *env, jobject self, jstring path) { }
/* With a slip shown: 1 where the next field has printed characters, else 0. */
JNIEXPORT jint JNICALL EN(handORprintRun)(JNIEnv *env, jobject self, jlong img, jintArray outInfo, jint outInfoSize) {
    if (!slipShown(env)) return NO_RESULT;
    jclass cls;
    jmethodID m = slipMethod(env, &cls, "nextFieldPrinted", "()Z");
    return (*env)->CallStaticBooleanMethod(env, cls, m) ? 1 : 0;
}
JNIEXPORT void JNICALL EN(handORprintClose)(JNIEnv *env, jobject self) { }
JNIEXPORT void JNICALL EN(clearBinPict)(JNIEnv *env, jobject self) { }
JNIEXPORT void JNICALL EN(clearShadowPict)(JNIEnv *env, jobject self) { }

JNIEXPORT void JNICALL EN(handRegLoad)(JNIEnv *env, jobject self, jstring modelPath, jstring labelPath) { }

/* The characters of the slip's next field (at most 32 bytes), or none: the word buffer holds an empty string. */
JNIEXPORT jint JNICALL EN(handRegRun)(JNIEnv *env, jobject self, jlong img, jintArray resultDigit, jint posX, jint posY, jobject buf) {
    char *word = buf ? (char *) (*env)->GetDirectBufferAddress(env, buf) : NULL;
    if (word != NULL) word[0] = '\0';
    if (word == NULL || !slipShown(env)) return NO_RESULT;
    jclass cls;
    jmethodID m = slipMethod(env, &cls, "nextField", "()Ljava/lang/String;");
    jstring field = (jstring) (*env)->CallStaticObjectMethod(env, cls, m);
    const char *chars = (*env)->GetStringUTFChars(env, field, NULL);
    strncpy(word, chars, 32);
    word[32] = '\0';
    (*env)->ReleaseStringUTFChars(env, field, chars);
    return word[0] == '\0' ? NO_RESULT : 0;
}
JNIEXPORT void JNICALL EN(handRegClose)(JNIEnv *env, jobject self) { }

JNIEXPORT void JNICALL EN(ClearMpnBinCPictInfo)(JNIEnv *env, jobject self) { }
JNIEXPORT jint JNICALL EN(detectMpn)(JNIEnv *env, jobject self, jlong img, jintArray posArray, jint mpnDebug) {
    return slipInts(env, "detectMpn", "([I)I", JNI_FALSE, posArray);
}
JNIEXPORT jstring JNICALL EN(getMpnId)(JNIEnv *env, jobject self, jint id) {
    jclass cls;
    jmethodID m = slipMethod(env, &cls, "mpnId", "(I)Ljava/lang/String;");
    return m == NULL ? (*env)->NewStringUTF(env, "") : (jstring) (*env)->CallStaticObjectMethod(env, cls, m, id);
}
JNIEXPORT jint JNICALL EN(initDetectMpnParam)(JNIEnv *env, jobject self) { return 0; }
JNIEXPORT jint JNICALL EN(postDetectMpnParam)(JNIEnv *env, jobject self) { return 0; }

/* Every pixel black (0) or white (255), at the middle grey. */
JNIEXPORT jlong JNICALL EN(binarizeImg)(JNIEnv *env, jobject self, jlong img, jint dark) {
    if (img == 0) return 0;
    Image *src = IMG(img);
    jlong out = newImage(src->w, src->h);
    if (out == 0) return 0;
    for (long i = 0; i < (long) src->w * src->h; i++) IMG(out)->px[i] = src->px[i] < 128 ? 0 : 255;
    return out;
}
JNIEXPORT jlong JNICALL EN(borderRunInfoNoBarCode)(JNIEnv *env, jobject self, jlong img, jint x, jint y, jint w, jint h) { return 0; }
/* The page the last form match looked at (the engine's copy), from which the form is cut out. */
static Image matchedPage;
static void holdPage(jlong img) {
    free(matchedPage.px);
    matchedPage.px = NULL;
    if (img == 0) return;
    size_t size = (size_t) IMG(img)->w * IMG(img)->h;
    matchedPage.px = malloc(size);
    if (matchedPage.px == NULL) return;
    memcpy(matchedPage.px, IMG(img)->px, size);
    matchedPage.w = IMG(img)->w; matchedPage.h = IMG(img)->h;
}

/*
 * With a slip shown: its form cut out flat (2835 x 1795, the scanners' warped form) from the page the last match
 * looked at, between the four corners given (x, y of the top left, top right, bottom right, bottom left; each
 * point of the form taken bilinearly between them, nearest pixel), with white margins; all white without a page.
 */
JNIEXPORT jlong JNICALL EN(getFormWithPerspectiveAndRasterBorder)(JNIEnv *env, jobject self, jfloatArray moveLines, jint left, jint top, jint right, jint bottom) {
    if (!slipShown(env)) return 0;
    const int fw = 2835, fh = 1795;
    jlong out = newImage(fw + left + right, fh + top + bottom);
    if (out == 0) return 0;
    Image *dst = IMG(out);
    memset(dst->px, 255, (size_t) dst->w * dst->h);
    if (matchedPage.px == NULL || moveLines == NULL || (*env)->GetArrayLength(env, moveLines) < 8) return out;
    float c[8];
    (*env)->GetFloatArrayRegion(env, moveLines, 0, 8, c);
    for (int row = 0; row < fh; row++) {
        float v = (row + 0.5f) / fh;
        float lx = c[0] + (c[6] - c[0]) * v, ly = c[1] + (c[7] - c[1]) * v;
        float rx = c[2] + (c[4] - c[2]) * v, ry = c[3] + (c[5] - c[3]) * v;
        for (int col = 0; col < fw; col++) {
            float u = (col + 0.5f) / fw;
            int sx = (int) (lx + (rx - lx) * u), sy = (int) (ly + (ry - ly) * u);
            if (sx < 0 || sy < 0 || sx >= matchedPage.w || sy >= matchedPage.h) continue;
            dst->px[(long) (row + top) * dst->w + col + left] = matchedPage.px[(long) sy * matchedPage.w + sx];
        }
    }
    return out;
}
static void put16(unsigned char *b, int v) { b[0] = v & 0xff; b[1] = (v >> 8) & 0xff; }
static void put32(unsigned char *b, long v) { put16(b, (int) (v & 0xffff)); put16(b + 2, (int) ((v >> 16) & 0xffff)); }

/*
 * The picture written by the JDK's image writers (javax.imageio): as a JPEG of quality moreQual (format 2), or as a
 * black and white TIFF compressed by CCITT group 4 (format 4, compression 4; black below the middle grey).
 */
static jboolean saveByImageIO(JNIEnv *env, Image *src, jstring fileName, int jpeg, int quality) {
    jclass biClass = (*env)->FindClass(env, "java/awt/image/BufferedImage");
    jclass ioClass = (*env)->FindClass(env, "javax/imageio/ImageIO");
    jclass iterClass = (*env)->FindClass(env, "java/util/Iterator");
    jclass writerClass = (*env)->FindClass(env, "javax/imageio/ImageWriter");
    jclass paramClass = (*env)->FindClass(env, "javax/imageio/ImageWriteParam");
    jclass iioClass = (*env)->FindClass(env, "javax/imageio/IIOImage");
    jclass fileClass = (*env)->FindClass(env, "java/io/File");
    jclass outClass = (*env)->FindClass(env, "javax/imageio/stream/ImageOutputStream");
    if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionClear(env); return JNI_FALSE; }
    /* BufferedImage.TYPE_BYTE_GRAY 10, TYPE_BYTE_BINARY 12; its raster's samples 0..255, or 0 (black) and 1. */
    jobject image = (*env)->NewObject(env, biClass, (*env)->GetMethodID(env, biClass, "<init>", "(III)V"), src->w, src->h, jpeg ? 10 : 12);
    jobject raster = (*env)->CallObjectMethod(env, image, (*env)->GetMethodID(env, biClass, "getRaster", "()Ljava/awt/image/WritableRaster;"));
    jintArray samples = (*env)->NewIntArray(env, src->w * src->h);
    if ((*env)->ExceptionCheck(env) || samples == NULL) { (*env)->ExceptionClear(env); return JNI_FALSE; }
    jint *px = (*env)->GetIntArrayElements(env, samples, NULL);
    for (long i = 0; i < (long) src->w * src->h; i++) px[i] = jpeg ? src->px[i] : (src->px[i] < 128 ? 0 : 1);
    (*env)->ReleaseIntArrayElements(env, samples, px, 0);
    (*env)->CallVoidMethod(env, raster, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, raster), "setSamples", "(IIIII[I)V"),
            0, 0, src->w, src->h, 0, samples);
    jobject writers = (*env)->CallStaticObjectMethod(env, ioClass, (*env)->GetStaticMethodID(env, ioClass, "getImageWritersByFormatName",
            "(Ljava/lang/String;)Ljava/util/Iterator;"), (*env)->NewStringUTF(env, jpeg ? "jpeg" : "tiff"));
    if ((*env)->ExceptionCheck(env) || !(*env)->CallBooleanMethod(env, writers, (*env)->GetMethodID(env, iterClass, "hasNext", "()Z"))) {
        (*env)->ExceptionClear(env); return JNI_FALSE;
    }
    jobject writer = (*env)->CallObjectMethod(env, writers, (*env)->GetMethodID(env, iterClass, "next", "()Ljava/lang/Object;"));
    jobject param = (*env)->CallObjectMethod(env, writer, (*env)->GetMethodID(env, writerClass, "getDefaultWriteParam", "()Ljavax/imageio/ImageWriteParam;"));
    (*env)->CallVoidMethod(env, param, (*env)->GetMethodID(env, paramClass, "setCompressionMode", "(I)V"), 2); /* MODE_EXPLICIT */
    if (jpeg) {
        (*env)->CallVoidMethod(env, param, (*env)->GetMethodID(env, paramClass, "setCompressionQuality", "(F)V"), (jfloat) (quality / 100.0));
    } else {
        (*env)->CallVoidMethod(env, param, (*env)->GetMethodID(env, paramClass, "setCompressionType", "(Ljava/lang/String;)V"),
                (*env)->NewStringUTF(env, "CCITT T.6"));
    }
    jobject file = (*env)->NewObject(env, fileClass, (*env)->GetMethodID(env, fileClass, "<init>", "(Ljava/lang/String;)V"), fileName);
    (*env)->CallVoidMethod(env, file, (*env)->GetMethodID(env, fileClass, "delete", "()Z"));
    jobject out = (*env)->CallStaticObjectMethod(env, ioClass, (*env)->GetStaticMethodID(env, ioClass, "createImageOutputStream",
            "(Ljava/lang/Object;)Ljavax/imageio/stream/ImageOutputStream;"), file);
    if ((*env)->ExceptionCheck(env) || out == NULL) { (*env)->ExceptionClear(env); return JNI_FALSE; }
    (*env)->CallVoidMethod(env, writer, (*env)->GetMethodID(env, writerClass, "setOutput", "(Ljava/lang/Object;)V"), out);
    jobject iio = (*env)->NewObject(env, iioClass, (*env)->GetMethodID(env, iioClass, "<init>",
            "(Ljava/awt/image/RenderedImage;Ljava/util/List;Ljavax/imageio/metadata/IIOMetadata;)V"), image, NULL, NULL);
    (*env)->CallVoidMethod(env, writer, (*env)->GetMethodID(env, writerClass, "write",
            "(Ljavax/imageio/metadata/IIOMetadata;Ljavax/imageio/IIOImage;Ljavax/imageio/ImageWriteParam;)V"), NULL, iio, param);
    jboolean ok = !(*env)->ExceptionCheck(env);
    (*env)->ExceptionClear(env);
    (*env)->CallVoidMethod(env, out, (*env)->GetMethodID(env, outClass, "close", "()V"));
    (*env)->CallVoidMethod(env, writer, (*env)->GetMethodID(env, writerClass, "dispose", "()V"));
    ok = ok && !(*env)->ExceptionCheck(env);
    (*env)->ExceptionClear(env);
    return ok;
}

/*
 * The picture as the format asks (see saveByImageIO); any other as a little-endian, uncompressed 8-bit grey TIFF of
 * morePrm dots per inch.
 */
JNIEXPORT jboolean JNICALL EN(saveImage)(JNIEnv *env, jobject self, jlong img, jstring fileName, jint fmtID, jint compQual, jint moreQual, jint morePrm) {
    if (img == 0 || fileName == NULL) return JNI_FALSE;
    Image *src = IMG(img);
    if (fmtID == 2 || (fmtID == 4 && compQual == 4)) return saveByImageIO(env, src, fileName, fmtID == 2, moreQual);
    const char *path = (*env)->GetStringUTFChars(env, fileName, NULL);
    FILE *f = fopen(path, "wb");
    (*env)->ReleaseStringUTFChars(env, fileName, path);
    if (f == NULL) return JNI_FALSE;
    enum { ENTRIES = 11 };
    long dataSize = (long) src->w * src->h;
    long ifd = 8, resolution = ifd + 2 + ENTRIES * 12 + 4, pixels = resolution + 8;
    unsigned char head[8 + 2 + ENTRIES * 12 + 4 + 8];
    memset(head, 0, sizeof head);
    head[0] = 'I'; head[1] = 'I'; put16(head + 2, 42); put32(head + 4, ifd);
    put16(head + ifd, ENTRIES);
    /* tag, type (3 short, 4 long, 5 rational), value */
    long tags[ENTRIES][3] = {
        {256, 4, src->w}, {257, 4, src->h}, {258, 3, 8}, {259, 3, 1}, {262, 3, 1},
        {273, 4, pixels}, {277, 3, 1}, {278, 4, src->h}, {279, 4, dataSize},
        {282, 5, resolution}, {283, 5, resolution}
    };
    for (int i = 0; i < ENTRIES; i++) {
        unsigned char *e = head + ifd + 2 + i * 12;
        put16(e, (int) tags[i][0]); put16(e + 2, (int) tags[i][1]); put32(e + 4, 1);
        if (tags[i][1] == 3) put16(e + 8, (int) tags[i][2]); else put32(e + 8, tags[i][2]);
    }
    put32(head + resolution, morePrm > 0 ? morePrm : 72); put32(head + resolution + 4, 1);
    int ok = fwrite(head, 1, sizeof head, f) == sizeof head
            && fwrite(src->px, 1, (size_t) dataSize, f) == (size_t) dataSize;
    ok = fclose(f) == 0 && ok;
    return ok ? JNI_TRUE : JNI_FALSE;
}
JNIEXPORT jintArray JNICALL EN(checkShadowPartInfo)(JNIEnv *env, jobject self, jlong img, jfloatArray homography, jint bottomAreaOption) { return NULL; }
/* The part of the picture inside the rectangle (cut to the picture). */
JNIEXPORT jlong JNICALL EN(makeSubImage)(JNIEnv *env, jobject self, jlong img, jint x, jint y, jint w, jint h) {
    if (img == 0) return 0;
    Image *src = IMG(img);
    if (x < 0) { w += x; x = 0; }
    if (y < 0) { h += y; y = 0; }
    if (x + w > src->w) w = src->w - x;
    if (y + h > src->h) h = src->h - y;
    jlong out = newImage(w, h);
    if (out == 0) return 0;
    for (int row = 0; row < h; row++) memcpy(IMG(out)->px + (long) row * w, src->px + (long) (y + row) * src->w + x, (size_t) w);
    return out;
}
/* The picture scaled by the factor in both directions (nearest pixel). */
JNIEXPORT jlong JNICALL EN(scaledImage)(JNIEnv *env, jobject self, jlong img, jdouble scale) {
    if (img == 0 || scale <= 0) return 0;
    Image *src = IMG(img);
    int w = (int) (src->w * scale + 0.5), h = (int) (src->h * scale + 0.5);
    jlong out = newImage(w, h);
    if (out == 0) return 0;
    for (int row = 0; row < h; row++) {
        int sy = (int) (row / scale); if (sy >= src->h) sy = src->h - 1;
        for (int col = 0; col < w; col++) {
            int sx = (int) (col / scale); if (sx >= src->w) sx = src->w - 1;
            IMG(out)->px[(long) row * w + col] = src->px[(long) sy * src->w + sx];
        }
    }
    return out;
}

/* The stand-in has no template features: nothing is loaded; a form matches only as the test hook's slip. */
JNIEXPORT jint JNICALL EN(loadFeature)(JNIEnv *env, jobject self, jobjectArray paths, jintArray types) { return 0; }
JNIEXPORT jint JNICALL EN(loadFeatureEp)(JNIEnv *env, jobject self, jobjectArray paths, jintArray types) { return 0; }
JNIEXPORT jint JNICALL EN(matchingFeature)(JNIEnv *env, jobject self, jlong img, jintArray types, jfloat threshold, jintArray resultInfo, jintArray ruiNumbers, jint mrrui) {
    holdPage(img);
    return slipInts(env, "matching", "(Z[I)I", JNI_FALSE, resultInfo);
}
JNIEXPORT jint JNICALL EN(matchingFeatureEp)(JNIEnv *env, jobject self, jlong img, jintArray types, jfloat threshold, jintArray resultInfo, jintArray ruiNumbers, jint mrrui) {
    holdPage(img);
    return slipInts(env, "matching", "(Z[I)I", JNI_TRUE, resultInfo);
}
