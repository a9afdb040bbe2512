package com.elvivan.start;
public class App extends Hilt_App {}
