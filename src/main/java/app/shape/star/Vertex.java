/*
 * Mutable 2D point linked to a following vertex through next.
 */
package app.shape.star;

public class Vertex {

    public float x;
    public float y;
    public Vertex next;


    public Vertex() {

    }

    public Vertex(float bx, float by) {
        x = bx;
        y = by;
    }

}
