/*
 * Declares an empty LocalHelper class with no members.
 */
package com.teldevan.photo.suit.editor.service;

public class LocalHelper {}
