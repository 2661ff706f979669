/*
 * Provides stateless helpers for the scan screens. They convert pixels to dp, test whether four
 * corner points form a roughly right-angled quadrilateral inside image bounds, and delete a
 * directory tree. The rest work on two-character code strings: membership in two fixed groups,
 * checks on code pairs, and full-width to ASCII digit conversion. The corner checks share angleAt
 * and expect the points in order around the shape.
 */
package app.recog;

import android.content.Context;
import android.graphics.PointF;

import java.io.File;
import java.util.ArrayList;

/**
 * 座標計算・ファイル削除・コード判定などの汎用ユーティリティ。
 */
public final class ScanUtil {

    /** px を dp に換算する。 */
    public static float pxToDp(Context context, float pixel) {
        // Divides by the display density, so 300 px at density 2.0 gives 150 dp.
        return pixel / context.getResources().getDisplayMetrics().density;
    }

    /** 4 点の各内角がすべて 75〜105 度の範囲にあるかを判定する。 */
    public static boolean isRectangle(ArrayList corners) {
        if (corners.size() != 4) {
            return false;
        }
        // Each corner is measured against its two neighbours in list order, so the points must go
        // around the shape rather than cross it.
        double angle1 = angleAt(((PointF) corners.get(0)), ((PointF) corners.get(1)),
                ((PointF) corners.get(3)));
        double angle2 = angleAt(((PointF) corners.get(1)), ((PointF) corners.get(2)),
                ((PointF) corners.get(0)));
        double angle3 = angleAt(((PointF) corners.get(2)), ((PointF) corners.get(3)),
                ((PointF) corners.get(1)));
        double angle4 = angleAt(((PointF) corners.get(3)), ((PointF) corners.get(0)),
                ((PointF) corners.get(2)));
        // The 75 to 105 band is symmetric around 90, and each bound is inclusive.
        if (75.0 <= angle1 && angle1 <= 105.0 &&
                75.0 <= angle2 && angle2 <= 105.0 &&
                75.0 <= angle3 && angle3 <= 105.0 &&
                75.0 <= angle4 && angle4 <= 105.0) {
            return true;
        } else {
            return false;
        }
    }

    /** すべての点が 0〜width, 0〜height の範囲内にあるかを判定する。 */
    public static boolean isWithinBounds(ArrayList corners, int width, int height) {
        // The minimums start at 0, so only negative coordinates lower them. An empty list passes,
        // and a point exactly at width or height is still inside.
        float minX = 0;
        float minY = 0;
        float maxX = 0;
        float maxY = 0;
        for (int i = 0; i < corners.size(); i++) {
            float x = ((PointF) corners.get(i)).x;
            float y = ((PointF) corners.get(i)).y;
            if (x > maxX) {
                maxX = x;
            }
            if (y > maxY) {
                maxY = y;
            }
            if (x < minX) {
                minX = x;
            }
            if (y < minY) {
                minY = y;
            }
        }
        if (minX < 0 || minY < 0 || maxX > width || maxY > height) {
            return false;
        } else {
            return true;
        }
    }

    /** ディレクトリを中身ごと再帰的に削除する。 */
    public static boolean deleteRecursive(File file) {
        // A null file gives false, a missing path gives true, and an existing plain file gives
        // false without being deleted.
        if (file == null) {
            // ファイルが指定されていない場合は処理終了
            return false;
        }
        if (!file.exists()) {
            // 削除対象のファイルもしくはフォルダが存在しない場合は処理終了
            return true;
        }
        if (!file.isDirectory()) {
            // ディレクトリでない場合（ファイルの場合）は処理終了
            return false;
        }
        // ディレクトリの場合、一覧を取得して、再帰的に削除
        String[] names = file.list();
        // If list() returns null, no children are visited and only the directory itself is
        // deleted. That delete fails if the directory is not empty.
        if (null != names) {
            for (int i = 0; i < names.length; i++) {
                File child = new File(file, names[i]);
                if (child.isDirectory()) {
                    // ディレクトリの場合、再帰的に削除
                    if (deleteRecursive(child) == false) {
                        // Stops at the first child that cannot be removed, leaving the entries
                        // already deleted gone and the rest in place.
                        return false;
                    }
                } else {
                    if (!child.delete()) {
                        return false;
                    }
                }
            }
        }
        // 空となったディレクトリを削除
        return file.delete();
    }

    /** point1 を頂点とし point2・point3 へ向かう 2 辺のなす角（0〜180 度）を求める。 */
    public static double angleAt(PointF point1, PointF point2, PointF point3) {
        double x1 = point1.x;
        double y1 = point1.y;
        double x2 = point2.x;
        double y2 = point2.y;
        double x3 = point3.x;
        double y3 = point3.y;
        // tang is the cross product of the two edge vectors divided by their negated dot product.
        // For edges (1,0) and (0,1) the dot product is 0, so tang is infinite and atan yields 90.
        double tang = ((y3 * (x2 - x1) +
                (y1 * (x3 - x2) +
                y2 * (x1 - x3))) /
                ((y1 - y3) * (y2 - y1) +
                        (x2 - x1) * (x1 - x3)));
        double ret = Math.atan(tang) * 180 / Math.PI;
        // atan returns -90 to 90, and adding 180 to negative results moves them into 0 to 180.
        if (ret < 0) {
            ret = ret + 180;
        }
        return ret;
    }

    /** コードが第 1 グループに含まれるかを判定する。 */
    public static boolean isCodeGroupOne(String code) {
        // A null code matches none of the literals and gives false.
        return "20".equals(code) || "22".equals(code) || "23".equals(code) || "24".equals(code) || "25".equals(code) || "26".equals(code) || "27".equals(code) || "28".equals(code) ||
                "40".equals(code) || "42".equals(code) || "43".equals(code) || "44".equals(code) || "45".equals(code) || "46".equals(code) || "47".equals(code) ||
                "70".equals(code) || "71".equals(code) || "72".equals(code) || "73".equals(code) || "76".equals(code) || "77".equals(code) || "78".equals(code) || "79".equals(code);
    }

    /** コードが第 2 グループに含まれるかを判定する。 */
    public static boolean isCodeGroupTwo(String code) {
        return "00".equals(code) || "02".equals(code) || "03".equals(code) || "04".equals(code) || "05".equals(code) || "06".equals(code) || "07".equals(code) ||
                "10".equals(code) || "12".equals(code) || "13".equals(code) || "14".equals(code) || "15".equals(code) || "16".equals(code) || "17".equals(code) ||
                "99".equals(code);
    }

    /** 全角数字を半角数字に変換する。 */
    public static String toHalfWidthDigits(String s) {
        StringBuilder oldChar = new StringBuilder(s);
        for (int j = 0; j < s.length(); j++) {
            int charCode = s.charAt(j);
            // Full-width digits U+FF10 to U+FF19 become '0' to '9', so U+FF15 becomes '5'. The
            // length does not change, so index j stays valid in the builder.
            if (0xFF10 <= charCode && charCode <= 0xFF19) {
                oldChar.setCharAt(j, (char) (charCode - 0xFEE0));
            }
        }
        return oldChar.toString();
    }

    /** 2 つのコードの組み合わせが許可されたものかを判定する。 */
    public static boolean isAllowedCodePair(String code1, String code2) {
        // When code1 is in the same set that isCodeGroupTwo tests, the result is true for any
        // code2. Codes 40 to 47 (except 41) pair only with code2 "00", "10", "20", "30" or "40".
        // "28" is allowed only with "34", so ("28","33") is false while ("28","34") is true. "22"
        // also takes "35", and codes 20, 22 to 27 and 70 to 73, 76 to 79 take "32", "33" or "34".
        return (("00".equals(code1) || "02".equals(code1) || "03".equals(code1) || "04".equals(code1) || "05".equals(code1) ||
                "06".equals(code1) || "07".equals(code1) ||
                "10".equals(code1) || "12".equals(code1) || "13".equals(code1) || ("14".equals(code1)) || "15".equals(code1) || "16".equals(code1) || "17".equals(code1) ||
                "99".equals(code1)) ||
                ((("40".equals(code1) || "42".equals(code1) || "43".equals(code1) || "44".equals(code1) || "45".equals(code1) || "46".equals(code1) || "47".equals(code1)) &&
                        ("00".equals(code2) || "10".equals(code2) || "20".equals(code2) || "30".equals(code2) || "40".equals(code2)))
                ) ||
                (("22".equals(code1) && "35".equals(code2)) ||
                        ("28".equals(code1) && "34".equals(code2)) ||
                        ((("20".equals(code1) || "22".equals(code1) || "23".equals(code1) || "24".equals(code1) || "25".equals(code1) || "26".equals(code1) || "27".equals(code1)) ||
                                ("70".equals(code1) || "71".equals(code1) || "72".equals(code1) || "73".equals(code1) || "76".equals(code1) || "77".equals(code1) || "78".equals(code1) || "79".equals(code1))) &&
                                ("32".equals(code2) || "33".equals(code2) || "34".equals(code2)))
                ));
    }
}
