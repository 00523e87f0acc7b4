package app.draw.video.holder;

/** A card in the draw feed that is not a feed item. */
public class CardItem {
}
