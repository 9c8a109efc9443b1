// Stand-in for xUtils 2's DbUtils, which no registry here serves: EBYApplication only declares a field
// of this type, so the class holds nothing.
package com.lidroid.xutils;

public class DbUtils {
}
