package rxutil;

/**
 * An open-addressing hash-set with linear probing.
 * <br><br>
 * not thread-safe.<br>
 * <b>note:</b> does NOT support null values. <br>
 */
@SuppressWarnings({"unchecked", "SameParameterValue", "rawtypes"})
public final class ObjectHashSet {
  /** The magic hash code value. */
  private static final int INT_PHI = 0x9E3779B9;
  /** The load factor. */
  private static final float LOAD_FACTOR = 0.75f;
  /**
   * how many elements are stored in the table
   */
  public int size;
  /**
   * the mask for the table
   */
  public int mask;

  public int threshold;
  /**
   * the table
   */
  public Object[] table;

  public ObjectHashSet() {
    int capacity = 1 << (32 - Integer.numberOfLeadingZeros(15));
    mask = capacity - 1;
    threshold = (int) (capacity * LOAD_FACTOR);
    table = new Object[(capacity)];
  }

  /**
   * add an element
   *
   * @param value {@code value the element to add}
   */
  public void add(Object value) {
    Object v;
    Object[] table = this.table;
    int mask = this.mask;
    int hash = value.hashCode() * INT_PHI;
    int idx = (hash ^ hash >>> 16) & mask;

    if ((v = table[idx]) != null) {
      if (v.equals(value)) {
        return /* already added */;
      }

      while ((v = table[(idx = (idx + 1) & mask)]) != null) {
        if (v.equals(value)) {
          return;
        }
      }
    }

    table[idx] = value;
    if (++size >= threshold) {
      // double the table and reinsert every element
      Object[] oldTab = this.table;
      int oldCap = oldTab.length;

      int newCap = oldCap << 1;
      int newMask = newCap - 1;
      Object[] newTab = new Object[(newCap)];

      for (int j = size, i = oldCap; j-- != 0; ) {
        do {} while (oldTab[--i] == null);

        int rehash = oldTab[i].hashCode() * INT_PHI;
        int pos = (rehash ^ rehash >>> 16) & newMask;
        if (newTab[pos] != null) {
          do {} while (newTab[pos = (pos + 1) & newMask] != null);
        }
        newTab[pos] = oldTab[i];
      }

      this.mask = newMask;
      threshold = (int) (newCap * LOAD_FACTOR);
      this.table = newTab;
    }
  }

  public void shiftDelete(int pos, int mask, Object[] table) {
    --size;
    do {
      int last = pos;
      pos = (pos + 1) & mask;
      Object v;
      do {
        if ((v = table[pos]) == null) {
          table[last] = null;
          return;
        }

        int hash = v.hashCode() * INT_PHI;
        int slot = (hash ^ hash >>> 16) & mask;

        if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
          break;
        }
        pos = (pos + 1) & mask;
      } while (true);
      table[last] = v;
    } while (true);
  }
}
