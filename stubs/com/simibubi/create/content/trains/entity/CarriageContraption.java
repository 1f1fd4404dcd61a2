// Stand-in for Create.
package com.simibubi.create.content.trains.entity;

public class CarriageContraption {
}
