// Stand-in for material-dialogs' DialogAction.
package d.a.a;

public enum b_2 {
    POSITIVE, NEUTRAL, NEGATIVE
}
