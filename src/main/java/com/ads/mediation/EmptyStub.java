package com.ads.mediation;

/**
 * 无实际用处的类
 */
class EmptyStub {
}
