/*
 * Prepares recognition data on the device: prepareAssets copies the MatvhingTemplate and PathDict
 * asset folders into private app directories and the three tflite models into the files directory.
 * loadFeatures then passes the page-*.info files from the TemplateForm directory to EngineNative.
 * loadIndexTable parses two bundled plists into per-page tables of four-value rows. The shared
 * instance carries state between these steps through its public fields and the assetsReady and
 * featuresLoaded flags, and loadFeatures loads nothing unless TemplateForm already exists. The
 * static helpers map key, page and sub codes to template numbers and check whether a combination
 * is accepted.
 */
package app.recog;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import jp.solraria.md.jpost.EngineNative;
import jp.solraria.md.jpostlib.CameraActivity;
import jp.solraria.md.plistparser.PListException;

import app.xml.PlistDict;
import app.xml.PlistReader;
import app.form.FormConfig;

/**
 * テンプレートアセット・特徴量・インデックステーブルの読み込みを担うシングルトン。
 *
 * - assets の MatvhingTemplate/ と PathDict/ をストレージへコピー
 * - EngineNative.loadFeature() でテンプレート特徴量を読み込み
 * - EngineNative.loadFeatureEp() で EP 用特徴量を読み込み
 * - bw_baseimage.plist / bw_baseimage_EP.plist から INDEX テーブルを読み込み
 * - handORprint.tflite / handRcg.tflite / handRcgCh.tflite をストレージへコピー
 */
public final class TemplateLoader {
    /**
     * Created lazily by getInstance; because the field is public, other code can also read or
     * replace it directly.
     */
    public static TemplateLoader instance;

    // ---- テンプレート特徴量 ----
    public int[] pageIndices;
    /**
     * Filled by loadFeatureEp with one int per EP page file, in the same order as the
     * page-011..016 paths.
     */
    public int[] epFeatures;

    // ---- EP 用インデックステーブル (INDEX_*) ----
    public FormConfig indexTable;

    /**
     * Set only after both feature loads have been called; it stays false when the TemplateForm
     * directory is absent.
     */
    public boolean featuresLoaded = false;
    /**
     * Becomes true only once every copy in prepareAssets finishes without throwing, so a failed
     * run repeats the whole copy on the next call.
     */
    public boolean assetsReady = false;

    /**
     * Builds the instance on the first call and returns that same object on later calls.
     */
    public static TemplateLoader getInstance() {
        if (instance == null) instance = new TemplateLoader();
        return instance;
    }

    /**
     * アセットをデバイスストレージへコピーする。
     * - MatvhingTemplate/ → /data/data/<pkg>/app_TemplateForm/
     * - PathDict/         → /data/data/<pkg>/app_PathDict/
     * - tflite ファイル   → /data/data/<pkg>/files/
     */
    public synchronized void prepareAssets(Context context) throws IOException {
        // The early return makes repeated calls cheap, and the synchronized modifier keeps two
        // callers from copying into the same directories at once.
        if (assetsReady) return;
        File dir;

        // テンプレート画像・特徴量ファイル
        dir = context.getDir("TemplateForm", Context.MODE_PRIVATE);
        // ScanUtil.deleteRecursive runs on the directory before copying, and the next line
        // recreates the directory if it is gone afterwards.
        ScanUtil.deleteRecursive(dir);
        if (!dir.exists()) dir.mkdir();
        copyAssetDir(context, "MatvhingTemplate", dir.getPath());

        // PathDict
        dir = context.getDir("PathDict", Context.MODE_PRIVATE);
        ScanUtil.deleteRecursive(dir);
        // No mkdir is needed here because copyAssetDir creates its destination when missing; it
        // also descends into GBKDic.
        copyAssetDir(context, "PathDict", dir.getPath());

        // tflite モデルファイル
        copyModelFiles(context);

        assetsReady = true;
    }

    /**
     * テンプレート特徴量を読み込む。
     * page-001..006 を通常の特徴量、page-011..016 を EP 用特徴量として読み込む。
     *
     * @param activity TemplateForm ディレクトリの取得に使う CameraActivity
     */
    public final void loadFeatures(CameraActivity activity) {
        EngineNative engine;
        String[] paths;
        int[] result;
        int i;

        final File templateDir = activity.getDir("TemplateForm", Context.MODE_PRIVATE);
        // Without copied templates the method returns quietly with featuresLoaded unchanged, so
        // prepareAssets must run first.
        if (!templateDir.exists()) return;

        // 1. テンプレート特徴量を一括ロードする。
        paths = new String[6];
        for (i = 0; i < 6; i++) {
            // Produces names from page-001.info for i = 0 up to page-006.info for i = 5.
            paths[i] = templateDir.getAbsolutePath() + "/" + String.format("page-%03d", i + 1) + ".info";
        }
        engine = new EngineNative();
        result = new int[6];
        // All six paths go to the native side in a single call.
        engine.loadFeature(paths, result);

        // 2. 同じエンジンで EP 用特徴量をロードする。
        pageIndices = new int[6];
        epFeatures = new int[6];
        paths = new String[6];
        for (i = 0; i < 6; i++) {
            // pageIndices ends up holding 0..5, the slot of each EP path.
            pageIndices[i] = i;
            // i + 10 + 1 shifts the numbering by ten, so i = 0 gives page-011.info and i = 5 gives
            // page-016.info.
            paths[i] = templateDir.getAbsolutePath() + "/" + String.format("page-%03d", i + 10 + 1) + ".info";
        }
        engine.loadFeatureEp(paths, epFeatures);
        featuresLoaded = true;
    }

    /**
     * bw_baseimage.plist / bw_baseimage_EP.plist から INDEX テーブルを読み取る。
     * EP 用テーブルは indexTable に格納する。
     *
     * @param context アプリケーションコンテキスト (assets アクセス用)
     * @return bw_baseimage.plist のテーブル (index 1..38)
     */
    public final FormConfig loadIndexTable(Context context) throws PListException, IOException {
        PlistDict dict;
        int page;
        String plistName;
        // This is the table that gets returned; unlike the EP table, it is not stored on the
        // instance.
        FormConfig config = new FormConfig();

        // INDEX_01__bc_u_0 形式のキー名を構築して読み取る
        plistName = "bw_baseimage.plist";
        InputStream mpIs = context.getApplicationContext().getAssets().open(plistName);
        // The cast requires the plist root to be a dictionary; any other root type raises
        // ClassCastException.
        dict = (PlistDict)PlistReader.parse(mpIs);
        mpIs.close();
        // Each table has 39 rows so page numbers 1..38 index it directly; row 0 is never written
        // and stays all zeros, and each row holds the four values with suffixes _0 to _3.
        config.bcUpper = new int[39][4];
        config.bcLower = new int[39][4];
        config.wcUpper = new int[39][4];
        config.wcLower = new int[39][4];
        for (page = 1; page <= 38; page++) {
            // For page 7 the key becomes INDEX_07__bc_u_0; %02d pads single digits, while pages
            // 10..38 are already two digits.
            config.bcUpper[page][0] = dict.getInt(String.format("INDEX_%02d__bc_u_0", page));
            config.bcUpper[page][1] = dict.getInt(String.format("INDEX_%02d__bc_u_1", page));
            config.bcUpper[page][2] = dict.getInt(String.format("INDEX_%02d__bc_u_2", page));
            config.bcUpper[page][3] = dict.getInt(String.format("INDEX_%02d__bc_u_3", page));
            config.bcLower[page][0] = dict.getInt(String.format("INDEX_%02d__bc_l_0", page));
            config.bcLower[page][1] = dict.getInt(String.format("INDEX_%02d__bc_l_1", page));
            config.bcLower[page][2] = dict.getInt(String.format("INDEX_%02d__bc_l_2", page));
            config.bcLower[page][3] = dict.getInt(String.format("INDEX_%02d__bc_l_3", page));
            config.wcUpper[page][0] = dict.getInt(String.format("INDEX_%02d__wc_u_0", page));
            config.wcUpper[page][1] = dict.getInt(String.format("INDEX_%02d__wc_u_1", page));
            config.wcUpper[page][2] = dict.getInt(String.format("INDEX_%02d__wc_u_2", page));
            config.wcUpper[page][3] = dict.getInt(String.format("INDEX_%02d__wc_u_3", page));
            config.wcLower[page][0] = dict.getInt(String.format("INDEX_%02d__wc_l_0", page));
            config.wcLower[page][1] = dict.getInt(String.format("INDEX_%02d__wc_l_1", page));
            config.wcLower[page][2] = dict.getInt(String.format("INDEX_%02d__wc_l_2", page));
            config.wcLower[page][3] = dict.getInt(String.format("INDEX_%02d__wc_l_3", page));
        }
        // indexTable is replaced before the EP plist is opened, so if that open or parse throws,
        // it is left as a fresh FormConfig without the arrays assigned below.
        indexTable = new FormConfig();
        String mpEpName = "bw_baseimage_EP.plist";
        InputStream epIs = context.getApplicationContext().getAssets().open(mpEpName);
        PlistDict epDict = (PlistDict)PlistReader.parse(epIs);
        epIs.close();
        // Seven rows serve EP pages 1..6, again leaving row 0 unused.
        indexTable.bcUpper = new int[7][4];
        indexTable.bcLower = new int[7][4];
        indexTable.wcUpper = new int[7][4];
        indexTable.wcLower = new int[7][4];
        for (page = 1; page <= 6; page++) {
            // Uses the same key pattern as the main table, read from the EP dictionary.
            indexTable.bcUpper[page][0] = epDict.getInt(String.format("INDEX_%02d__bc_u_0", page));
            indexTable.bcUpper[page][1] = epDict.getInt(String.format("INDEX_%02d__bc_u_1", page));
            indexTable.bcUpper[page][2] = epDict.getInt(String.format("INDEX_%02d__bc_u_2", page));
            indexTable.bcUpper[page][3] = epDict.getInt(String.format("INDEX_%02d__bc_u_3", page));
            indexTable.bcLower[page][0] = epDict.getInt(String.format("INDEX_%02d__bc_l_0", page));
            indexTable.bcLower[page][1] = epDict.getInt(String.format("INDEX_%02d__bc_l_1", page));
            indexTable.bcLower[page][2] = epDict.getInt(String.format("INDEX_%02d__bc_l_2", page));
            indexTable.bcLower[page][3] = epDict.getInt(String.format("INDEX_%02d__bc_l_3", page));
            indexTable.wcUpper[page][0] = epDict.getInt(String.format("INDEX_%02d__wc_u_0", page));
            indexTable.wcUpper[page][1] = epDict.getInt(String.format("INDEX_%02d__wc_u_1", page));
            indexTable.wcUpper[page][2] = epDict.getInt(String.format("INDEX_%02d__wc_u_2", page));
            indexTable.wcUpper[page][3] = epDict.getInt(String.format("INDEX_%02d__wc_u_3", page));
            indexTable.wcLower[page][0] = epDict.getInt(String.format("INDEX_%02d__wc_l_0", page));
            indexTable.wcLower[page][1] = epDict.getInt(String.format("INDEX_%02d__wc_l_1", page));
            indexTable.wcLower[page][2] = epDict.getInt(String.format("INDEX_%02d__wc_l_2", page));
            indexTable.wcLower[page][3] = epDict.getInt(String.format("INDEX_%02d__wc_l_3", page));
        }
        return config;
    }

    /**
     * tflite モデルファイルを context.getFilesDir() にコピーする。
     */
    public static void copyModelFiles(Context context) throws IOException {
        File file;
        AssetManager am;
        final String[] files = {
            "handORprint.tflite",
            "handRcg.tflite",
            "handRcgCh.tflite"
        };

        for (final String fname : files) {
            // Each model goes to the files directory under its asset name; FileOutputStream
            // truncates any existing file, so the copy is refreshed on every call.
            file = new File(context.getFilesDir(), fname);
            am = context.getResources().getAssets();
            final InputStream is = am.open(fname);
            // An IOException from closing the input is swallowed, but a failure while writing or
            // closing the output still propagates and stops the remaining models.
            try {
                final FileOutputStream fos = new FileOutputStream(file);
                try {
                    copyStream(is, fos);
                } finally {
                    fos.close();
                }
            } finally {
                try { is.close(); } catch (IOException ignored) {}
            }
        }
    }

    /**
     * assets/<assetPath>/ 以下のファイルを destDir 以下にコピーする。
     * "GBKDic" は PathDict/GBKDic から再帰的にコピーする。
     */
    public static void copyAssetDir(Context context, String assetPath, String destDir)
            throws IOException {
        final File dest = new File(destDir);
        if (!dest.exists()) dest.mkdir();
        final AssetManager am = context.getResources().getAssets();

        String[] list = am.list(assetPath);
        // An empty listing is treated as a missing folder, so prepareAssets fails before setting
        // assetsReady.
        if (list == null || list.length == 0) throw new IOException("file not found");
        for (String name : list) {
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                // A GBKDic entry is copied as a subfolder from the fixed path PathDict/GBKDic
                // whatever assetPath is; every other entry is opened as a single file and written
                // directly into dest.
                if (name.equals("GBKDic")) {
                    copyAssetDir(context, "PathDict" + File.separator + "GBKDic",
                            new File(destDir, "GBKDic").getPath());
                } else {
                    is = am.open(assetPath + File.separator + name);
                    fos = new FileOutputStream(new File(dest, name));
                    copyStream(is, fos);
                }
            } finally {
                // Both streams are closed for each entry in finally, ignoring close errors, so an
                // exception from the copy itself still reaches the caller.
                if (is != null) try { is.close(); } catch (IOException ignored) {}
                if (fos != null) try { fos.close(); } catch (IOException ignored) {}
            }
        }
    }

    /**
     * キーコードとサブコードからテンプレートインデックスを算出する。
     *
     * @param keyCode キーコード
     * @param pageIndex ページ側の検出値
     * @param subCode サブコード (keyCode 27 のときのみ使用)
     * @return テンプレートインデックス、該当なしは -1
     */
    public static int mapKeyCode(int keyCode, int pageIndex, int subCode) {
        // Key codes 0, 2, 10 and 12 map to templates 1 to 4 without looking at pageIndex.
        switch (keyCode) {
            case 0:
                return 1;
            case 2:
                return 2;
            case 10:
                return 3;
            case 12:
                return 4;

            // These codes, 99 included, all return template 1 whatever the other arguments are.
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 99:
                return 1;

            case 20:
            case 23:
            case 24:
            case 25:
            case 26:
                // In this group pageIndex is 32..35, and 34 and 35 share template 7; for example
                // keyCode 23 with pageIndex 33 returns 6.
                switch (pageIndex) {
                    case 35: return 7;
                    case 34: return 7;
                    case 33: return 6;
                    case 32: return 5;
                    default: return -1;
                }
            case 22:
                // keyCode 22 uses the same four page values but yields 8, 9, 10 or 33, so
                // pageIndex 35 gives 33.
                switch (pageIndex) {
                    case 35: return 33;
                    case 34: return 10;
                    case 33: return 9;
                    case 32: return 8;
                    default: return -1;
                }

            case 40:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
                // In this group pageIndex comes in steps of ten from 0 to 40; for example keyCode
                // 45 with pageIndex 20 returns 13.
                switch (pageIndex) {
                    case 40: return 17;
                    case 30: return 15;
                    case 20: return 13;
                    case 10: return 12;
                    case  0: return 11;
                    default: return -1;
                }
            case 42:
                // keyCode 42 takes the same five page values, mapped to templates 20, 22, 23, 24
                // and 26.
                switch (pageIndex) {
                    case 40: return 26;
                    case 30: return 24;
                    case 20: return 23;
                    case 10: return 22;
                    case  0: return 20;
                    default: return -1;
                }

            case 27:
                // With subCode 0, keyCode 27 behaves like the keyCode 20 group; with subCode 1
                // every page 32..35 collapses to template 34, and any other subCode returns -1.
                if (subCode == 0) {
                    switch (pageIndex) {
                        case 35: return 7;
                        case 34: return 7;
                        case 33: return 6;
                        case 32: return 5;
                        default: return -1;
                    }
                }
                if (subCode == 1) {
                    switch (pageIndex) {
                        case 35:
                        case 34:
                        case 33:
                        case 32:
                            return 34;
                        default:
                            return -1;
                    }
                }
                return -1;
            case 28:
                // Only pageIndex 34 is accepted, giving template 35.
                return pageIndex == 34 ? 35 : -1;

            case 70:
            case 71:
            case 72:
            case 73:
            case 76:
            case 77:
            case 78:
            case 79:
                // Templates 36..38 follow pageIndex 32..34, and pageIndex 35 is not accepted in
                // this group.
                switch (pageIndex) {
                    case 34: return 38;
                    case 33: return 37;
                    case 32: return 36;
                    default: return -1;
                }
            default:
                return -1;
        }
    }

    /**
     * keyCode事象変換
     * @param keyCode 6 と 16 のみ変換
     * @param subCode サブコード
     * @return pageIndex 変換後、該当なしは -1
     */
    public static int mapSubCode(int keyCode, int subCode) {
        // Only key codes 6 and 16 are converted; keyCode 16 with subCode 12 yields 3, while
        // keyCode 16 with subCode 14 is not listed and yields -1, and keyCode 6 with subCode 14
        // yields 5.
        switch (keyCode) {
            case 6:
                if (subCode == 14) return 5;
                // Breaking instead of returning sends each unmatched subCode to the shared -1 at
                // the end.
                break;
            case 16:
                if (subCode == 10) return 1;
                if (subCode == 11) return 2;
                if (subCode == 12) return 3;
                if (subCode == 13) return 4;
                if (subCode == 15) return 6;
                break;
        }
        return -1;
    }
    /**
     * scan条件判定
     * @param normalizedPageIndex pageIndex
     * @param normalizedKeyCode keyCode
     * @param normalizedSubCode subCode
     * @return 有効な組み合わせなら true
     */
    public static boolean isValidCombination(int normalizedPageIndex, int normalizedKeyCode, int normalizedSubCode) {
        // pageIndex 0..3 accepts the plain key codes outright, but the 40s codes only when subCode
        // is a multiple of ten from 0 to 40, the values mapKeyCode switches on for that group; for
        // example (2, 44, 20) is true while (2, 44, 25) is false.
        if ((normalizedPageIndex == 0 || normalizedPageIndex == 1 ||
            normalizedPageIndex == 2 || normalizedPageIndex == 3) &&
            (normalizedKeyCode == 0 || normalizedKeyCode == 2 || normalizedKeyCode == 3 ||
            normalizedKeyCode == 4 || normalizedKeyCode == 5 || normalizedKeyCode == 6 ||
            normalizedKeyCode == 7 || normalizedKeyCode == 10 || normalizedKeyCode == 12 ||
            normalizedKeyCode == 13 || normalizedKeyCode == 14 || normalizedKeyCode == 15 ||
            normalizedKeyCode == 16 || normalizedKeyCode == 17 || normalizedKeyCode == 99 ||
            ((normalizedKeyCode == 40 || normalizedKeyCode == 42 || normalizedKeyCode == 43 ||
            normalizedKeyCode == 44 || normalizedKeyCode == 45 || normalizedKeyCode == 46 ||
            normalizedKeyCode == 47) &&
            (normalizedSubCode == 0 || normalizedSubCode == 10 || normalizedSubCode == 20 ||
            normalizedSubCode == 30 || normalizedSubCode == 40)))) {
            return true;
        }
        if (normalizedPageIndex == 4 || normalizedPageIndex == 5) {
            // For pageIndex 4 or 5, keyCode 22 is the only code also allowed with subCode 35; the
            // other listed codes need 32..34.
            if (normalizedKeyCode == 22 && normalizedSubCode == 35) {
                return true;
            }
            if ((normalizedKeyCode == 20 || normalizedKeyCode == 22 || normalizedKeyCode == 23 ||
                normalizedKeyCode == 24 || normalizedKeyCode == 25 || normalizedKeyCode == 26 ||
                normalizedKeyCode == 27) &&
                (normalizedSubCode == 32 || normalizedSubCode == 33 || normalizedSubCode == 34)) {
                return true;
            }
        }
        // pageIndex -1 covers keyCode 27, 28 and the 70s codes; for example (-1, 28, 34) is true
        // but (-1, 28, 33) is false.
        if (normalizedPageIndex == -1) {
            if ((normalizedKeyCode == 27 || normalizedKeyCode == 70 || normalizedKeyCode == 71 ||
                normalizedKeyCode == 72 || normalizedKeyCode == 73 || normalizedKeyCode == 76 ||
                normalizedKeyCode == 77 || normalizedKeyCode == 78 || normalizedKeyCode == 79) &&
                (normalizedSubCode == 32 || normalizedSubCode == 33 || normalizedSubCode == 34)) {
                return true;
            }
            if (normalizedKeyCode == 28 && normalizedSubCode == 34) {
                return true;
            }
            if (normalizedKeyCode == 22 && normalizedSubCode == 35) {
                return true;
            }
        }
        // These last checks match the pairs mapSubCode converts, 6 with 14 and 16 with 10..13 or
        // 15, passed here as pageIndex and keyCode, and the third argument is ignored.
        if (normalizedPageIndex == 14 && normalizedKeyCode == 6) {
            return true;
        }
        return (normalizedPageIndex == 10 || normalizedPageIndex == 11 || normalizedPageIndex == 12 ||
            normalizedPageIndex == 13 || normalizedPageIndex == 15) && normalizedKeyCode == 16;
    }

    public static void copyStream(InputStream is, FileOutputStream fos) throws IOException {
        // Copies in 1024-byte chunks until read returns -1, so an empty stream writes nothing;
        // neither stream is closed here, and the callers close both.
        final byte[] buffer = new byte[1024];
        int length;
        for (;;) {
            length = is.read(buffer);
            if (length == -1) break;
            fos.write(buffer, 0, length);
        }
    }
}
