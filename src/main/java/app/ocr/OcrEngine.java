package app.ocr;

/**
 * The OCR engine type OcrReader takes; OcrEngine2 (the TypeOCR engine's Java layer) is the one
 * implementation, and OcrReader reaches its members through it.
 */
public interface OcrEngine {
}
