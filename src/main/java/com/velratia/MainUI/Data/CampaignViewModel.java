/*
 * Empty class: declares no fields, constructors or methods of its own.
 */
package com.velratia.MainUI.Data;

public class CampaignViewModel {
}
