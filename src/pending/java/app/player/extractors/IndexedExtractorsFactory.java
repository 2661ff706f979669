package app.player.extractors;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;

/**
 * Picks the extractor set from one integer fixed at construction; each call to createExtractors
 * returns the array that extractor's a() produces.
 */
public final class IndexedExtractorsFactory implements ExtractorsFactory {
    // 추출기 타입을 결정하는 인덱스 값
    // 0: AmrExtractor - AMR 오디오 포맷 추출 처리
    // 1: Mp3Extractor - MP3 오디오 파일 추출 처리
    // 2: Mp4Extractor - MP4 미디어 포맷 추출 처리
    // 3: Ac4Extractor - AC4 오디오 포맷 추출 처리
    // 그 외: TsExtractor - MPEG-TS 스트림 추출 처리 (기본값)
    public final int extractorType;

    public IndexedExtractorsFactory(int type) {
        // 추출기 타입 인덱스 저장
        this.extractorType = type;
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        int type = this.extractorType;

        // Types 0 to 3 map to AMR, MP3, MP4 and AC4. Every other value, including negatives, falls
        // through to TS.
        if (type == 0) {
            // AMR 오디오 포맷용 추출기 생성
            Extractor[] extractors = AmrExtractor.a();

            return extractors;
        } else if (type == 1) {
            // MP3 오디오 포맷용 추출기 생성
            Extractor[] extractors = Mp3Extractor.a();

            return extractors;
        } else if (type == 2) {
            // MP4 미디어 포맷용 추출기 생성
            Extractor[] extractors = Mp4Extractor.a();

            return extractors;
        } else if (type != 3) {
            // 기본값: MPEG-TS 스트림용 추출기 생성
            Extractor[] extractors = TsExtractor.a();

            return extractors;
        } else {
            // AC4 오디오 포맷용 추출기 생성
            Extractor[] extractors = Ac4Extractor.a();

            return extractors;
        }
    }
}
