package ec;

/**
 * The time of the last accepted tap, shared by the screens that ignore a second tap within
 * 500 ms.
 */
public final class c_2 {
    public static long g;

    private c_2() {
    }
}
