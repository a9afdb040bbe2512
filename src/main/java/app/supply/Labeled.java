package app.supply;

/// Marker interface that extends [Tag].
public interface Labeled extends Tag
{}
