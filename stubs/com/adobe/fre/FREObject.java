// Stand-in for the AIR runtime's FREObject: only passed through.
package com.adobe.fre;

public class FREObject
{ }
