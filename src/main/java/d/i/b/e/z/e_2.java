package d.i.b.e.z;

/**
 * Deprecated. It adds no members, so it behaves exactly as its superclass.
 */
@Deprecated
public class e_2 extends d.i.b.e.l.b_2 {
}
