package app.shape.star;

import android.graphics.RectF;

public class StarShape {

    /**
     * Array of the coordinates of the star init state, included all of his points
     */
    public static final float[] starPoints = {
            -0.9511f, 0.309f,
            0f, 1f, 0.9511f, 0.309f,
            0.5878f, -0.8090f,
            -0.5878f, -0.8090f
    };

    public static final float aspectRatio =
            (starPoints[3] - starPoints[7]) / (starPoints[4] - starPoints[0]);

    public float scale = 0.9511f;
    public float innerRatio = 0.5f;
    public RectF bounds = new RectF();
    public Vertex firstPoint;
    public Vertex[] vertices;

    /**
     * Initialize the StarShape object. Build and save the coordinates for 5 base vertices + 5 for relative side vertices
     * by set the defaults values of the Star
     *
     * @param innerRatio the initial radius of the inner vertices in the star
     */
    public final void initialize(float innerRatio) {
        scale = 0.9511f;
        buildVertices();
        updateBounds();
        setInnerRatio(innerRatio);
        centerVertices();
    }

    /**
     * Assign the coordinates to vertices and build the relative side vertices
     */
    public final void buildVertices() {
        // Building the main vertices
        if (firstPoint == null) {
            firstPoint = new Vertex(starPoints[0], starPoints[1]);
        } else {
            firstPoint.x = starPoints[0];
            firstPoint.y = starPoints[1];
        }
        // Create the ring of ten linked vertices
        if (vertices == null) {
            vertices = new Vertex[10];
            vertices[0] = firstPoint;
            for (int i = 1; i < 10; i++) {
                vertices[i] = new Vertex();
                vertices[i - 1].next = vertices[i];
            }
            vertices[9].next = vertices[0];
        }
        Vertex currentVertex = firstPoint;
        // Setting the coordinate of the main vertices
        for (int i = 0; i < 5; i++) {
            currentVertex.x = starPoints[i * 2];
            currentVertex.y = starPoints[i * 2 + 1];
            currentVertex = currentVertex.next.next;
        }
        // Build the relative side vertices
        currentVertex = firstPoint;
        for (int i = 0; i < 5; i++) {
            Vertex vertex = currentVertex.next;
            vertex.x = (currentVertex.x + vertex.next.x) / 2f;
            vertex.y = (currentVertex.y + vertex.next.y) / 2f;
            currentVertex = vertex.next;
        }
    }

    /**
     * Update the bounds of the star from the current vertices
     */
    public final void updateBounds() {
        bounds.top = vertices[2].y;
        bounds.right = vertices[4].x;
        bounds.bottom = vertices[8].y;
        bounds.left = vertices[0].x;
    }

    /**
     * Retrieve the star aspect ratio, computed from the base star points.
     *
     * @return the aspect ratio of the star
     */
    public static float getAspectRatio() {
        return aspectRatio;
    }

    /**
     * Create a star with the default inner ratio
     */
    public StarShape() {
        this(0.5f);
    }

    public StarShape(float innerRatio) {
        initialize(innerRatio);
    }


    /**
     * Convert a measure into star units by dividing it by the aspect ratio
     *
     * @param measure the measure to convert
     * @return the measure in star units
     */
    public static float toStarUnits(float measure) {
        return measure / getAspectRatio();
    }

    /**
     * Scale the inner vertices by the given ratio, clamped between 0.3 and 0.9
     *
     * @param innerRatio the ratio of the inner vertices to the outer ones
     */
    public final void setInnerRatio(float innerRatio) {
        if (innerRatio < 0.3f)
            innerRatio = 0.3f;
        else if (innerRatio > 0.9f)
            innerRatio = 0.9f;
        for (int i = 1; i < vertices.length; i += 2) {
            vertices[i].x *= innerRatio;
            vertices[i].y *= innerRatio;
        }
        this.innerRatio = innerRatio;
    }

    /**
     * Move the star so that the top left corner of its bounds is at the given position
     *
     * @param x position of x-axis
     * @param y position of y-axis
     */
    public void setPosition(float x, float y) {
        offsetVertices(x - bounds.left, y - bounds.top);
        updateBounds();
    }

    /**
     * Retrieve the star's border bounds
     *
     * @return a copy of the bounds of the star
     */
    public RectF getBounds() {
        return new RectF(bounds);
    }

    /**
     * Move all the vertices by the given offsets
     *
     * @param dx the offset on the x-axis
     * @param dy the offset on the y-axis
     */
    public final void offsetVertices(float dx, float dy) {
        for (int i = 0; i < vertices.length; i++) {
            vertices[i].x += dx;
            vertices[i].y += dy;
        }
    }

    /**
     * @param index the index of the vertex
     * @return the vertex at the given index
     */
    public Vertex getVertex(int index) {
        return vertices[index];
    }

    /**
     * Scale all the vertices so that the star takes the given scale
     *
     * @param scale the new scale of the star
     */
    public final void setScale(float scale) {
        float deltaScale = scale / this.scale;
        if (deltaScale == 1f)
            return;
        for (int i = 0; i < vertices.length; i++) {
            vertices[i].x *= deltaScale;
            vertices[i].y *= deltaScale;
        }
        this.scale = scale;
    }

    /**
     * Flip the vertices vertically, move them to the origin and halve them
     */
    public final void centerVertices() {
        float xOffset = -bounds.left;
        float yOffset = bounds.top;
        for (int i = 0; i < vertices.length; i++) {
            vertices[i].y = -vertices[i].y;
            vertices[i].y += yOffset;
            vertices[i].x += xOffset;
            vertices[i].x /= 2f;
            vertices[i].y /= 2f;
        }
        updateBounds();
    }

    /**
     * Place the star at the given position with the given size
     *
     * @param x position of x-axis
     * @param y position of y-axis
     * @param size the size of the star
     */
    public void placeAt(int x, int y, int size) {
        float scale = size / aspectRatio;
        offsetVertices(-bounds.left, -bounds.top);
        setScale(scale);
        offsetVertices(x, y);
        updateBounds();
    }

    /**
     * Rebuild the star with a new inner ratio, keeping its scale and position
     *
     * @param innerRatio the new inner ratio
     */
    public void setRadius(float innerRatio) {
        if (this.innerRatio == innerRatio)
            return;
        float scale = this.scale;
        float currentX = bounds.left;
        float currentY = bounds.top;
        initialize(innerRatio);
        setScale(scale);
        setPosition(currentX, currentY);
    }

}
