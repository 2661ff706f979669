/*
 * Mutable result of form matching, returned by the recognizer; the pipeline requires clipData,
 * which it stores and saves as both files.
 */
package app.request;

import android.graphics.PointF;

import java.util.List;

/**
 * OCR マッチング結果を保持するクラス
 */
public final class MatchResult {
    public List<PointF> points;
    public int status;
    public int flags;
    public String jpegName = "";
    public byte[] jpegData;
    public String tiffName = "";
    public byte[] tiffData;
    /** クリップ済み画像データ */
    public byte[] clipData;
}
