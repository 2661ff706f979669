package app.text.format;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The request signature that registration sends: HMAC-SHA512 as 128 lower-case hex digits. */
public class HashingTest {

    @Test
    public void signsWithHmacSha512AsPaddedHex() throws Exception {
        // RFC 4231, test case 2; its digest has bytes below 0x10, which must keep their leading zero
        String hex = Hashing.INSTANCE.hmacSha512Hex("what do ya want for nothing?", "Jefe");
        assertEquals("164b7a7bfcf819e2e395fbe73b56e0a387bd64222e831fd610270cd7ea250554"
                + "9758bf75c05a994a6d034f65f8f0e6fdcaeab1a34d4a6b4b636e070a38bce737", hex);
    }
}
