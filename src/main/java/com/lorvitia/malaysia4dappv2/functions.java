/*
 * Declares an empty public class with no fields or methods.
 */
package com.lorvitia.malaysia4dappv2;

public class functions{

}
