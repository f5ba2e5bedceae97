// Stand-in for the Essentials plugin: a payment that would pass the balance limit.
package net.ess3.api;

public class MaxMoneyException extends Exception {
}
