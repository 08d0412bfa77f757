/*
 * Builds the identity array of page positions: count 3 gives {0, 1, 2}, and count 0 gives an empty
 * array.
 */
package dispatch;

/**
 * The pages of a pager, as their positions 0 to count - 1.
 */
public final class PageFactory {
    private PageFactory() {
    }

    public static int[] createPages(int count) {
        int[] pages = new int[count];
        for (int i = 0; i < count; i++) {
            pages[i] = i;
        }
        return pages;
    }
}
