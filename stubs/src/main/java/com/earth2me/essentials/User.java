// Stand-in for the Essentials plugin: a user's balance.
package com.earth2me.essentials;

import java.math.BigDecimal;

import net.ess3.api.MaxMoneyException;

public class User {
    private BigDecimal money = BigDecimal.ZERO;

    public BigDecimal getMoney() { return money; }
    public void giveMoney(BigDecimal value) throws MaxMoneyException { money = money.add(value); }
}
