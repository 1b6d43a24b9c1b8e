package sortkey;

/** Base of the sort-order markers. */
public abstract class AbstractSortKey {
}
