/*
 * Gives six string names fixed int values; because they are static finals set from literals, Java
 * inlines them into each class that reads them.
 */
package face.res;

public final class StringIds {

    public final static int beauty = 2131689472;

    public final static int wbcf_blinking = 2131689475;

    public final static int wbcf_good = 2131689476;

    public final static int wbcf_keep_face_in = 2131689477;

    public final static int wbcf_open_mouth = 2131689478;

    public final static int wbcf_shake_head = 2131689479;

    private StringIds() {
    }
}
