/*
 * Kinds of data that widgets list and receive; STEPS is the only kind.
 */
package com.elsavan.analogelegancerubin.data;

public enum DataType {
	STEPS
}
