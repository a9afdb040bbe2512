package app.supply;

/// Base marker interface.
public interface Tag
{}
