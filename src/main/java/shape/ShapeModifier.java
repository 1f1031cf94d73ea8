package shape;

public abstract interface ShapeModifier extends Content
{
  /**
   * Returns the shape data to use in place of the given one.
   */
  public abstract c1.i_2 modifyPath(c1.i_2 shapeData);
}
