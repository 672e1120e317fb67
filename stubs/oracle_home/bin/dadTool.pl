#!/usr/bin/perl
# Stand-in for the PL/SQL gateway's password tool. "dadTool.pl -f <file>" replaces the plain
# password on each PlsqlDatabasePassword line of <file> with an obfuscated one ("@", then the
# password xor'ed with a fixed key, in base64), leaves obfuscated ones alone, and says on stdout
# how many it obfuscated.
use strict;
use warnings;
use MIME::Base64;

my ($flag, $file) = @ARGV;
die "usage: dadTool.pl -f <file>\n" unless defined $file && $flag eq '-f';
open(my $in, '<', $file) or die "error: cannot read $file: $!\n";
my @lines = <$in>;
close $in;

my $key = 'dadTool';
my $count = 0;
foreach my $line (@lines) {
    next unless $line =~ /^(\s*PlsqlDatabasePassword\s+)(\S+)(\s*)$/i;
    my ($prefix, $password, $end) = ($1, $2, $3);
    next if substr($password, 0, 1) eq '@';
    my $masked = join '', map { chr(ord(substr($password, $_, 1)) ^ ord(substr($key, $_ % length($key), 1))) } 0 .. length($password) - 1;
    $line = $prefix . '@' . encode_base64($masked, '') . $end;
    $count++;
}

open(my $out, '>', $file) or die "error: cannot write $file: $!\n";
print $out @lines;
close $out;
print "Obfuscated passwords: $count\n";
