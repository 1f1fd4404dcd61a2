// Stand-in for Create.
package com.simibubi.create.content.trains.track;

public enum TrackShape {
    ZO, XO, AN, AS, AE, AW
}
