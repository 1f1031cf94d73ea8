/*
 * Content that turns one ShapeData into another in modifyPath, returning the shape to use in its
 * place.
 */
package shape;

public abstract interface ShapeModifier extends com.airbnb.lottie.animation.content.Content
{
  public abstract com.airbnb.lottie.model.content.ShapeData modifyPath(com.airbnb.lottie.model.content.ShapeData shapeData);
}
