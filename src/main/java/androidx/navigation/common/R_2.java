/*
 * Holds resource identifier tables: an empty attr holder and a styleable holder with five int
 * arrays named a to e.
 */
package androidx.navigation.common;

public final class R_2 {
  public static final class attr {
  }

  public static final class styleable {
    /**
     * Every array here lists its values in ascending numeric order; final fixes each array
     * reference but not its elements.
     */
    public static final int[] a = new int[]{
        16842960, 2130969006, 2130969060, 2130969071,
        2130969268, 2130969547, 2130969548, 2130969549,
        2130969550, 2130969551, 2130969586
    };
    public static final int[] b = new int[]{
        16842755, 16843245, 2130968679, 2130969503
    };
    public static final int[] c = new int[]{
        16844014, 2130968578, 2130969434, 2130969889
    };
    public static final int[] d = new int[]{
        2130969666
    };
    public static final int[] e = new int[]{
        16842753, 16842960, 2130969592
    };
  }
}
